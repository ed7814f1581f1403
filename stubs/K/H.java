// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class H {
    public H() {}
}
