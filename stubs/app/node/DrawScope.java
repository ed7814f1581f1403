// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class DrawScope {
    public DrawScope() {}
    public void getLongValue() { }
    public void setLongValue(long p0) { }
}
