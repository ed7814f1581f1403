/*
 * Places the measured children of a particle layout. The first placeable goes at the origin with
 * the layer's z-index, then one placeable per regular particle, then one per left particle, each
 * through ParticleLayout.placeParticle with the shared padding, spacing and alignment. The
 * placeables must be ordered in exactly that sequence, and state.h() is called before any
 * placement.
 */
package app.ui;

import java.util.ArrayList;

public final class FlowLayoutMeasure implements J5.c_2 {
    public final N.h0_2 state;
    /**
     * Needs at least 1 + particles.length + leftParticles.length entries, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList placeables;
    public final ParticleSystem layoutState;
    public final int startPadding;
    public final float spacing;
    public final int alignment;

    public FlowLayoutMeasure(N.h0_2 state, ArrayList placeables, ParticleSystem layoutState, int startPadding, float spacing, int alignment) {
        this.state = state;
        this.placeables = placeables;
        this.layoutState = layoutState;
        this.startPadding = startPadding;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object receiver) {
        v0.S_2 $this$layout = (v0.S_2) receiver;
        K5.l_2.e($this$layout, "$this$layout");
        state.h();
        ArrayList arrayList = placeables;
        $this$layout.d((v0.T_2) arrayList.get(0), 0, 0, this.layoutState.layer.zIndex);
        Particle[] particleArr = this.layoutState.particles;
        int length = particleArr.length;
        int particle = 0;
        int part = 0;
        while (particle < length) {
            Particle item = particleArr[particle];
            // part is incremented before use, so particle 0 takes placeable 1 and each later
            // particle takes the next one, skipping the placeable already placed at index 0.
            part++;
            ParticleLayout.placeParticle($this$layout, this.startPadding, this.spacing, this.alignment, (v0.T_2) arrayList.get(part), item);
            particle++;
        }
        Particle[] leftParticles = this.layoutState.leftParticles;
        // Left particles follow the first placeable and all regular particles.
        int leftIndex = 0;
        for (Particle item2 : leftParticles) {
            // With 3 regular particles, the left particles take placeables 4, 5 and onward.
            ParticleLayout.placeParticle($this$layout, this.startPadding, this.spacing, this.alignment, (v0.T_2) arrayList.get(this.layoutState.particles.length + 1 + leftIndex), item2);
            leftIndex++;
        }
        return u5.z_2.a;
    }
}
