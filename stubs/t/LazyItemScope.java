// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class LazyItemScope extends t.c_2 {
    public LazyItemScope() {}
}
