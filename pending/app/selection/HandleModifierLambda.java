/*
 * Callback with three arguments; kind chooses one of three jobs. Kind 0 wraps a modifier with a
 * remembered SelectionColorFilterLambda, colored from SelectionColorsLocal. Kind 1 measures one
 * child and places it through an N2_2 block. Any other kind forwards to j3_2.a.b. What payload
 * holds depends on kind: a J5.a_2 callback, an N.g0_2, or a d3_2 config.
 */
package app.selection;

import K.N2_2;
import K.d3_2;
import K.j3_2;
import K.y3_2;

public final class HandleModifierLambda extends K5.m_2 implements J5.f_2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public HandleModifierLambda(int kind, Object payload, boolean flag) {
        super(3);
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Fixed to kind 2, so e forwards the config and flag to j3_2.a.b.
     */
    public HandleModifierLambda(d3_2 config, boolean z) {
        super(3);
        this.kind = 2;
        this.flag = z;
        this.payload = config;
    }

    @Override public final Object e(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Z.q_2 modifier = (Z.q_2) p1;
                N.p_2 composer = (N.p_2) p2;
                ((Number) p3).intValue();
                // composer.Q with this fixed key opens this branch, and composer.p(false) closes
                // it just before the return.
                composer.Q(-196777734);
                long color = ((SelectionColors) composer.k(SelectionColorsLocal.a)).a;
                // Color, callback and flag are each checked with the composer, and the results are
                // joined with | instead of ||. Every check therefore runs even when an earlier one
                // already reports a change.
                boolean colorChanged = composer.e(color);
                Object obj = payload;
                boolean callbackChanged = colorChanged | composer.f((J5.a_2) obj);
                boolean z = flag;
                boolean anyChanged = callbackChanged | composer.g(z);
                Object remembered = composer.G();
                Object obj2 = N.l_2.a;
                // Rebuild the draw lambda only when an input changed or nothing is remembered yet.
                if (anyChanged || remembered == obj2) {
                    remembered = new SelectionColorFilterLambda(color, (J5.a_2) obj, z);
                    composer.a0(remembered);
                }
                J5.c_2 drawLambda = (J5.c_2) remembered;
                // The modifier is returned wrapped with the remembered lambda. The lambda is the
                // same instance while color, callback and flag are unchanged.
                Z.q_2 result = androidx.compose.ui.draw.a_2.b(modifier, drawLambda);
                composer.p(false);
                return result;
            }
            case 1: {
                v0.J_2 j = (v0.J_2) p1;
                // The child is measured with the constraints from p3. This layout then takes
                // exactly the child's width and height.
                v0.T_2 placeable = ((v0.G) p2).c(((S0.a_2) p3).a);
                int width = placeable.a;
                int height = placeable.b;
                Object obj3 = payload;
                N2_2 placement = new N2_2((N.g0_2) obj3, flag, placeable);
                return j.u0(width, height, v5.v_2.a, placement);
            }
            default: {
                int iIntValue = ((Number) p3).intValue();
                // Only bits 1 to 3 of the incoming flags (mask 0xe) are kept, ORed with 0x6000000.
                // The remaining parameters receive null or 0.
                j3_2.a.b((y3_2) p1, null, flag, (d3_2) payload, null, null, 0.0f, 0.0f, (N.p_2) p2, (iIntValue & 0xe) | 0x6000000);
                return u5.z_2.a;
            }
        }
    }
}
