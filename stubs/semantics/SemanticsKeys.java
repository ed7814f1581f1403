// Stand-in for a Compose type (renamed); members as its callers use them.
package semantics;

public class SemanticsKeys {
    public static semantics.SemanticsKey TEXT = new semantics.SemanticsKey();
    public SemanticsKeys() {}
}
