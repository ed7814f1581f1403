// Stand-in for the library log source implementation (renamed; identity unresolved) that keeps its text in b.b.
package x6;

public class p_2 implements C6.a_2 {
    public final Buffer b = new Buffer();

    public static final class Buffer {
        public final StringBuilder b = new StringBuilder();
    }
}
