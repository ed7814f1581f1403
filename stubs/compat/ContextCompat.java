// Stand-in for androidx.core.content.ContextCompat (invented name); hands on to the real class.
package compat;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
