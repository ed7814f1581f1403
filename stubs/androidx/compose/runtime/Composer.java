// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.runtime;

public class Composer {
    public Composer() {}
}
