// Stand-in for Markwon's Coil image plugin loader under its second renamed name.
package q5;

public class a_2 extends p5.a_2 {
    public a_2(Object source, Object config) {
        super(source, config);
    }
}
