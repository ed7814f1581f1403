// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class MutableState {
    public MutableState() {}
    public java.lang.Object getValue() { return null; }
    public void setValue(java.lang.Object p0) { }
}
