// Stand-in for androidx.core.content.ContextCompat (renamed package); hands on to the real class.
package a1;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
