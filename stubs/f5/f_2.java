// Stand-in for Markwon's RenderProps (renamed).
package f5;

public class f_2 {
    public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
}
