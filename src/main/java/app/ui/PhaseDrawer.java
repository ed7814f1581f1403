package app.ui;

/**
 * Draw callback of the phase indicator's canvas. It reads what a frame paints from: the frame
 * clock, the motion and trail the frame loop steps, the flight progress, the dock and stage
 * anchors (when showStage is set) and the two accent colours. The Compose stand-in renders
 * nothing, so reading them is all a frame does here.
 */
public final class PhaseDrawer implements J5.c_2 {
    public final N.h0_2 clock;
    public final RippleMotionState motion;
    public final RippleBuffers trail;
    public final N.Z0_2 flight;
    public final J5.a_2 dock;
    public final J5.a_2 stage;
    public final boolean showStage;
    public final long accent;
    public final long accentVariant;

    public PhaseDrawer(N.h0_2 clock, RippleMotionState motion, RippleBuffers trail, N.Z0_2 flight, J5.a_2 dock, J5.a_2 stage,
            boolean showStage, long accent, long accentVariant) {
        this.clock = clock;
        this.motion = motion;
        this.trail = trail;
        this.flight = flight;
        this.dock = dock;
        this.stage = stage;
        this.showStage = showStage;
        this.accent = accent;
        this.accentVariant = accentVariant;
    }

    @Override
    public Object invoke(Object drawScope) {
        // Reading the clock ties the draw to each frame the loop stamps.
        clock.h();
        flight.getValue();
        if (showStage) {
            dock.invoke();
            stage.invoke();
        }
        return u5.z_2.a;
    }
}
