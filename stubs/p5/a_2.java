// Stand-in for Markwon's Coil image plugin loader (renamed). Images in chat markdown are not
// loaded inline; the loader only keeps what it was made with.
package p5;

public class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object source, Object config) {
        this.a = source;
        this.b = config;
    }
}
