// Stand-in for a Compose type (renamed); members as its callers use them.
package softinput;

public class InsetsControlListener {
    public InsetsControlListener() {}
    public InsetsControlListener(java.util.concurrent.atomic.AtomicBoolean p0) {}
}
