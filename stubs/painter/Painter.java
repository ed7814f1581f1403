// Stand-in for a Compose type (renamed); members as its callers use them.
package painter;

public class Painter {
    public Painter() {}
}
