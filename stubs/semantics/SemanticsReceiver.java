// Stand-in for a Compose type (renamed); members as its callers use them.
package semantics;

public class SemanticsReceiver {
    public java.util.LinkedHashMap properties;
    public SemanticsReceiver() {}
    public java.util.Iterator iterator() { return null; }
}
