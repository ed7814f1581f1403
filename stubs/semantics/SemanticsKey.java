// Stand-in for a Compose type (renamed); members as its callers use them.
package semantics;

public class SemanticsKey {
    public SemanticsKey() {}
}
