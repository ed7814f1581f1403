/*
 * Holds a set of small single-argument callbacks behind one class, chosen by an integer kind at
 * construction. They cover parent lookup on views, semantics setup, content-transition specs,
 * integer negation, two custom drawings, key extraction from list items and one Json builder
 * setting. Many kinds share the same body. Any kind outside 0 to 28 falls to the default, which
 * behaves like kind 1.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import app.agent2.LazyFactory;
import java.util.List;

public final class MultiLambda implements I5.c_2 {

    public final int kind;
    public MultiLambda(int i) { this.kind = i; }

    @Override
    public final Object invoke(Object obj) {

        // E0.v_2.f(receiver, 0) is applied by kinds 1–4, 12, 13, 25 and the default.
        // E0.v_2.d(receiver) is applied by kinds 5, 6, 11, 14, 18, 19 and 22–24. Kinds 16, 17 and
        // 21 only check their receiver and leave it untouched.
        switch(kind) {
            case 0: {
                    // Returns the next parent when walking up a view tree. A View with a non-null
                    // parent yields that parent; otherwise a ViewParent yields its own parent. An
                    // object that is neither yields null. A parentless ViewGroup passes both
                    // tests, but the second getParent() is the same call and also yields null.
                    J5.l_2.e(obj, "it");
                    View view = null;
                    if (obj instanceof View) {
                        view = (View)obj;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            return parent;
                        }
                    }
                    ViewParent vp = null;
                    if (obj instanceof ViewParent) {
                        vp = (ViewParent)obj;
                    }
                    if (vp != null) {
                        return vp.getParent();
                    }
                }return null;
            case 1: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 2: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 3: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 4: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 5: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 6: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 7: {
                l.o_2 scope = (l.o_2) obj;
                J5.l_2.e(scope, "$this$AnimatedContent");
                // Kinds 7 and 20 both return an l.w_2 pairing an entering part from l.C_2.b with
                // an exiting part from l.C_2.c. Kind 7 passes null specs, while kind 20 passes
                // explicit ones built by m.e_2.r.
                return new l.w_2(l.C_2.b(null, 3), l.C_2.c(null, 3));
            }
            // Arithmetic negation: 5 gives -5 and -3 gives 3, but Integer.MIN_VALUE overflows and
            // comes back unchanged.
            case 8: return -((Integer) obj).intValue();
            case 9: {

                x0.F f = (x0.F) obj;
                J5.l_2.e(f, "$this$drawWithContent");

                // Draws the wrapped content first, so the border stroke lands on top of it.
                f.a();
                float borderWidth = f.C(1);
                g0.s_2[] animatedColors = {new g0.s_2(g0.s_2.b(0.7f, VoiceShowcaseKt.colorPrimary)), new g0.s_2(g0.s_2.b(0.5f, VoiceShowcaseKt.colorSecondary))};

                List colorStops = u5.n_2.I(animatedColors);

                app.graphics.B_2 backgroundBrush = new app.graphics.B_2(colorStops, 0L, 9187343241974906880L, 0);
                // The stroke is inset by half its width and the size shrinks by the full width, so
                // the whole stroke stays inside the bounds. For example, a width of 100 and a
                // border of 2 give a top-left of (1, 1) and a width of 98.
                long topLeft = LazyFactory.offset(borderWidth / 2, borderWidth / 2);

                long size = Z1.A_2.E(f0.f_2.e(f.a.f()) - borderWidth, f0.f_2.b(f.a.f()) - borderWidth);
                float cornerRadiusValue = f.C(22);
                i0.d_2.F(f, backgroundBrush, topLeft, size, Z4.G1_2.c(cornerRadiusValue, cornerRadiusValue), new i0.h_2(borderWidth, 0.0f, 0, 0, 30), 208);

                return t5.z_2.a;

            }
            case 10: {
                LabelledExample labelledExample = (LabelledExample) obj;
                J5.l_2.e(labelledExample, "it");
                // Kinds 10, 26 and 27 map list items to strings. Kind 26 returns the raw item
                // path, and kind 27 builds one from "agent:" and the same path, so the two never
                // produce the same value for one item.
                return labelledExample.label;
            }
            case 11: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 12: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 13: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 14: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 15: {
                i0.d_2 drawScope = (i0.d_2) obj;
                J5.l_2.e(drawScope, "$this$Canvas");
                // Only the width is read, so the shape scales as if drawn in a square. With a
                // width of 100 the closed outline runs through (50, 0), (90, 85), (50, 65) and
                // (10, 85), and it is filled with g0.s_2.c.
                float size = f0.f_2.e(drawScope.f());
                g0.h_2 heartPath = app.graphics.J_2.h();
                heartPath.a.moveTo(size / 2, 0.0f);
                heartPath.d(size * 0.9f, size * 0.85f);
                heartPath.d(size / 2, size * 0.65f);
                heartPath.d(size * 0.1f, size * 0.85f);
                heartPath.a.close();
                i0.d_2.G(drawScope, heartPath, g0.s_2.c);
                return t5.z_2.a;
            }
            case 16: {
                J5.l_2.e((E0.k_2) obj, "$this$clearAndSetSemantics");
                return t5.z_2.a;
            }
            case 17: {
                J5.l_2.e((E0.k_2) obj, "$this$clearAndSetSemantics");
                return t5.z_2.a;
            }
            case 18: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 19: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 20: {
                l.o_2 scope = (l.o_2) obj;
                J5.l_2.e(scope, "$this$AnimatedContent");
                return new l.w_2(l.C_2.b(m.e_2.r(420, 120, null, 4), 2), l.C_2.c(m.e_2.r(220, 0, null, 6), 2));
            }
            case 21: {
                J5.l_2.e((E0.k_2) obj, "$this$clearAndSetSemantics");
                return t5.z_2.a;
            }
            case 22: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 23: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 24: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return t5.z_2.a;
            }
            case 25: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
            case 26: {
                FileEntry agentItem = (FileEntry) obj;
                J5.l_2.e(agentItem, "it");
                return agentItem.item.path;
            }
            case 27: {
                FileEntry agentItem = (FileEntry) obj;
                J5.l_2.e(agentItem, "it");
                return O3.l_2.w("agent:", agentItem.item.path);
            }
            case 28: {
                k6.h_2 jsonBuilder = (k6.h_2) obj;
                J5.l_2.e(jsonBuilder, "$this$Json");
                // Only the c property of the Json builder is changed; every other builder setting
                // is left as the builder already had it.
                jsonBuilder.c = true;
                return t5.z_2.a;
            }
            default: {
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                J5.l_2.e(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 0);
                return t5.z_2.a;
            }
        }

    }

}
