// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class StateHolder {
    public StateHolder() {}
    public java.lang.Object getValue() { return null; }
}
