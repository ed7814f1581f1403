// Stand-in for Markwon's MarkwonConfiguration (renamed): e = the spans factory (Y1.g_2).
package G0;

public class q_2 {
    public Object e;

    public q_2() {}

    public q_2(Object spansFactory) {
        this.e = spansFactory;
    }
}
