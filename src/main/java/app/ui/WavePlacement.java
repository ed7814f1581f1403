/*
 * Placement callback that positions measured children inside a layout. The first placeable goes at
 * the origin with the outer layer's z value, then one placeable for each inner bar and one for
 * each outer bar, each placed through LayoutMeasurePolicy.placeItem with the shared spacing, top
 * and flags. drawScope.h() is called before anything is placed.
 */
package app.ui;

import java.util.ArrayList;

public final class WavePlacement implements I5.c_2 {

    public final N.g0_2 drawScope;
    public final ArrayList placeables;
    public final WaveAnimationState progress;
    public final int spacing;
    public final float top;
    public final int flags;

    public WavePlacement(N.g0_2 drawScope, ArrayList placeables, WaveAnimationState progress, int spacing, float top, int flags) {
        this.drawScope = drawScope;
        this.placeables = placeables;
        this.progress = progress;
        this.spacing = spacing;
        this.top = top;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        v0.S_2 scope = (v0.S_2) obj;

        J5.l_2.e(scope, "$this$layout");
        this.drawScope.h();
        ArrayList params = this.placeables;
        v0.T_2 paramsList = (v0.T_2) params.get(0);
        WaveAnimationState params2 = this.progress;
        // Index 0 belongs to the first placeable, so the bar placeables start at index 1.
        scope.d(paramsList, 0, 0, params2.outerLayer.z);
        TiltState[] paramArrLayout = params2.innerBars;
        int paramLayout = paramArrLayout.length;
        int finalParamsCnt = 0;
        for (int paramsCnt = 0; paramsCnt < paramLayout; paramsCnt++) {
            TiltState item = paramArrLayout[paramsCnt];
            // Inner bar k takes placeable k + 1; for example, three inner bars use indices 1, 2
            // and 3.
            v0.T_2 param = (v0.T_2) params.get(finalParamsCnt + 1);
            LayoutMeasurePolicy.placeItem(scope, this.spacing, this.top, this.flags, param, item);
            finalParamsCnt++;
        }
        // Trailing placeables follow the first one and all leading ones.
        TiltState[] paramArrLayout2 = params2.outerBars;
        int paramsCnt2 = 0;
        for (int paramsCnt3 = 0; paramsCnt3 < paramArrLayout2.length; paramsCnt3++) {
            TiltState item2 = paramArrLayout2[paramsCnt3];

            // Outer bar k takes index innerCount + 1 + k, so with three inner bars outer bar 0
            // takes index 4. placeables must hold at least 1 + inner + outer entries, or get
            // throws.
            v0.T_2 param2 = (v0.T_2) params.get(finalParamsCnt + 1 + paramsCnt2);
            LayoutMeasurePolicy.placeItem(scope, this.spacing, this.top, this.flags, param2, item2);

            paramsCnt2++;
        }
        return t5.z_2.a;
    }
}
