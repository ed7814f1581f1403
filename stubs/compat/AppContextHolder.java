// Stand-in for androidx.core.content.ContextCompat (invented name); hands on to the real class.
package compat;

public class AppContextHolder extends androidx.core.content.ContextCompat {
    protected AppContextHolder() {
    }
}
