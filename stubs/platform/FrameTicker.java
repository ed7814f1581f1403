// Stand-in for a Compose type (renamed); members as its callers use them.
package platform;

public class FrameTicker {
    public boolean hoverExitScheduled;
    public android.view.MotionEvent pendingHoverEvent;
    public FrameTicker() {}
    public platform.FrameTicker getSemanticsOwner() { return this; }
    public void handleMotionEvent(android.view.MotionEvent p0) { }
    public void measureAndLayout(boolean p0) { }
    public semantics.SemanticsItem rootNode() { return new semantics.SemanticsItem(); }
}
