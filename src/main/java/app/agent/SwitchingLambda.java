/*
 * A single Function1 class serves four unrelated callbacks, chosen by caseIndex, and each one is
 * driven by the captured enabled flag. Case 0 returns a changed copy of the UI state. Cases 1 and
 * 3 act on the given layer or semantics receiver only when enabled is true. Case 2 builds the
 * content transform for an animated swap and chooses its enter and exit pieces by comparing the
 * sizes of two lists.
 */
package app.agent;

import app.miri.agent.SwitchFunction;
import app.ui.AgentUiState;

import dev.dalmedor.app.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingLambda implements Function1 {
    public final int caseIndex;
    /**
     * The same flag plays a different role in each case: a state value in case 0 and a switch that
     * turns on extra behaviour in the others.
     */
    public final boolean enabled;

    public SwitchingLambda(int caseIndex, boolean enabled) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (this.caseIndex) {
            case 0:
                AgentUiState initialWidth = (AgentUiState) it;
                int stable = MainActivity.visibleActivityCount;
                Intrinsics.checkNotNullParameter(initialWidth, "it");
                // The copy carries enabled in one argument position; the trailing ints go to
                // copy$default together with the placeholder arguments.
                return AgentUiState.copy$default(initialWidth, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, enabled, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1, -1, -2049, 15);
            case 1:
                app.graphics.N_2 layer = (app.graphics.N_2) it;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // When enabled is false the layer is returned untouched.
                if (enabled) {
                    layer.n(-1.0f);
                }
                return unit;
            case 2:
                l.o_2 scope = (l.o_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                l.w_2 contentTransform;
                // With enabled false the transform is built from l.C_2.b and l.C_2.c alone, and no
                // size spec is assigned to field d.
                if (!enabled) {
                    l.H enterTransition = l.C_2.b(m.e_2.r(0, 0, null, 6), 2);
                    l.I exitTransition = l.C_2.c(m.e_2.r(0, 0, null, 6), 2);
                    contentTransform = new l.w_2(enterTransition, exitTransition);
                } else {
                    // The slide direction depends on how the two list sizes compare.
                    if (((List) scope.c()).size() < ((List) scope.a()).size()) {
                        // For example, a list of 2 from scope.c() against 5 from scope.a() takes
                        // this branch with SwitchFunction 24 and 25; equal or larger sizes use 26
                        // and 27.
                        l.H enterTransition = l.C_2.g(new SwitchFunction(24)).a(l.C_2.b(null, 3));
                        l.I exitTransition = l.C_2.h(new SwitchFunction(25)).a(l.C_2.c(null, 3));
                        contentTransform = new l.w_2(enterTransition, exitTransition);
                    } else {
                        l.H enterTransition = l.C_2.g(new SwitchFunction(26)).a(l.C_2.b(null, 3));
                        l.I exitTransition = l.C_2.h(new SwitchFunction(27)).a(l.C_2.c(null, 3));
                        contentTransform = new l.w_2(enterTransition, exitTransition);
                    }
                    l.h_2 sizeSpec = l.h_2.b;
                    // The size spec is set only in the enabled branch, after either direction has
                    // been chosen.
                    contentTransform.d = new l.V_2(false, sizeSpec);
                }
                return contentTransform;
            default:
                E0.k_2 semantics = (E0.k_2) it;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // E0.v_2.f is applied with 0 only when enabled is true; otherwise the semantics
                // receiver is left unchanged.
                if (enabled) {
                    E0.v_2.f(semantics, 0);
                }
                return unit;
        }
    }
}
