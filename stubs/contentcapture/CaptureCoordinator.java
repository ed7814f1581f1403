// Stand-in for a Compose type (renamed); members as its callers use them.
package contentcapture;

public class CaptureCoordinator {
    public boolean checkScheduled;
    public tables.PinnedPositionHintBar previousNodes;
    public java.lang.Object previousRoot;
    public capturecompat.CaptureSession session;
    public platform.FrameTicker view;
    public CaptureCoordinator() {}
    public tables.PinnedPositionHintBar currentNodes() { return new tables.PinnedPositionHintBar(); }
    public boolean isEnabled() { return false; }
    public void updateChildren(java.lang.Object p0, java.lang.Object p1) { }
    public void updateStructure(java.lang.Object p0, java.lang.Object p1) { }
}
