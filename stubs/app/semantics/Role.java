// Stand-in for a Compose type (renamed); members as its callers use them.
package app.semantics;

public class Role {
    public Role() {}
    public Role(int p0) {}
}
