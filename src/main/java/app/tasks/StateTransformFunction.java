/*
 * One-argument functions chosen by kind, each closing over a single flag. Some return a copy of
 * the UI state or the daily briefing config with one field set to the flag. Others apply a
 * graphics-layer or semantics change only when the flag is true. One picks the enter and exit
 * transition for animated content, whose direction depends on which of two lists is larger.
 */
package app.tasks;

import app.ui.AgentUiState;
import app.voice.DailyBriefingConfig;
import app.voice.MiriDispatchFunction;

import dev.dalmedor.app.MainActivity;

import java.util.List;

public final class StateTransformFunction implements J5.c_2 {
    public final int kind;
    public final boolean flag;

    public StateTransformFunction(int i, boolean flag) {
        this.kind = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        u5.z_2 unit = u5.z_2.a;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                AgentUiState it = (AgentUiState) obj;
                int i = MainActivity.visibleActivityCount;
                K5.l_2.e(it, "it");
                // The flag is the one supplied field. The third mask word, -65537, is all ones
                // except bit 16, while the car-device update uses -65, which clears bit 6, for its
                // one supplied field.
                return AgentUiState.copy(it, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, false, false, null, null, null, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, this.flag, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, false, -1, -1, -65537, 1023);
            case 1:
                g0.N_2 graphicsLayer = (g0.N_2) obj;
                K5.l_2.e(graphicsLayer, "$this$graphicsLayer");
                if (flag) {
                    // -1 is applied to the layer only when the flag is set; with the flag false
                    // the scope is returned untouched.
                    graphicsLayer.m(-1.0f);
                }
                return unit;
            case 2:
                l.o_2 animatedContent = (l.o_2) obj;
                K5.l_2.e(animatedContent, "$this$AnimatedContent");
                l.w_2 transform;
                if (!flag) {
                    // With the flag false, the pair gets no size setting, unlike the flagged path
                    // below.
                    l.H enter = l.C_2.b(m.e_2.r(0, 0, null, 6), 2);
                    l.I exit = l.C_2.c(m.e_2.r(0, 0, null, 6), 2);
                    transform = new l.w_2(enter, exit);
                } else {
                    // Slide direction depends on whether the list shrank or grew
                    if (((List) animatedContent.c()).size() < ((List) animatedContent.a()).size()) {
                        // Dispatch kinds 11 and 12 are used when c()'s list is smaller than a()'s,
                        // and kinds 13 and 14 otherwise, including equal sizes.
                        l.H enter2 = l.C_2.g(new MiriDispatchFunction(11)).a(l.C_2.b(null, 3));
                        l.I exit2 = l.C_2.h(new MiriDispatchFunction(12)).a(l.C_2.c(null, 3));
                        transform = new l.w_2(enter2, exit2);
                    } else {
                        l.H enter3 = l.C_2.g(new MiriDispatchFunction(13)).a(l.C_2.b(null, 3));
                        l.I exit3 = l.C_2.h(new MiriDispatchFunction(14)).a(l.C_2.c(null, 3));
                        transform = new l.w_2(enter3, exit3);
                    }
                    l.h_2 sizeSpec = l.h_2.b;
                    // Both flagged directions share this size setting, assigned after the pair is
                    // built.
                    transform.d = new l.V_2(false, sizeSpec);
                }
                return transform;
            case 3:
                DailyBriefingConfig it2 = (DailyBriefingConfig) obj;
                K5.l_2.e(it2, "it");
                // The last value is a ten-bit mask with the flag's slot cleared: 1021 is 1023
                // minus 2, bit 1, for the second slot. Cases 4 to 8 follow the same rule; for
                // example, 991 clears bit 5 for the sixth slot.
                return DailyBriefingConfig.copy(it2, false, this.flag, false, false, false, false, null, null, null, null, 1021);
            case 4:
                DailyBriefingConfig it3 = (DailyBriefingConfig) obj;
                K5.l_2.e(it3, "it");
                return DailyBriefingConfig.copy(it3, false, false, false, false, false, this.flag, null, null, null, null, 991);
            case 5:
                DailyBriefingConfig it4 = (DailyBriefingConfig) obj;
                K5.l_2.e(it4, "it");
                return DailyBriefingConfig.copy(it4, this.flag, false, false, false, false, false, null, null, null, null, 1022);
            case 6:
                DailyBriefingConfig it5 = (DailyBriefingConfig) obj;
                K5.l_2.e(it5, "it");
                return DailyBriefingConfig.copy(it5, false, false, false, false, this.flag, false, null, null, null, null, 1007);
            case 7:
                DailyBriefingConfig it6 = (DailyBriefingConfig) obj;
                K5.l_2.e(it6, "it");
                return DailyBriefingConfig.copy(it6, false, false, this.flag, false, false, false, null, null, null, null, 1019);
            case 8:
                DailyBriefingConfig it7 = (DailyBriefingConfig) obj;
                K5.l_2.e(it7, "it");
                return DailyBriefingConfig.copy(it7, false, false, false, this.flag, false, false, null, null, null, null, 1015);
            default:
                E0.k_2 semantics = (E0.k_2) obj;
                K5.l_2.e(semantics, "$this$semantics");
                if (flag) {
                    // The semantics receive 0 only when the flag is set.
                    E0.v_2.f(semantics, 0);
                }
                return unit;
        }
    }
}
