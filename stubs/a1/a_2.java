// Stand-in for androidx.core.content.ContextCompat (renamed); hands on to the real class.
package a1;

public class a_2 extends androidx.core.content.ContextCompat {
    protected a_2() {
    }
}
