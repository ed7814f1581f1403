// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class n0_2 extends app.node.LocalsMap {
    public n0_2() {}
}
