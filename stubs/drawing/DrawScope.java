// Stand-in for a Compose type (renamed); members as its callers use them.
package drawing;

public class DrawScope {
    public DrawScope() {}
    public void beginFrame() { }
}
