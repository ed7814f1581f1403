/*
 * Single-argument callback whose kind selects a behaviour and whose arg is the one string every
 * branch uses. Depending on kind it copies a Browsing or AgentUiState value with arg inserted,
 * applies arg to a semantics receiver, fills a template, or tests a Counter against arg.
 */
package app.agent;

import app.agent3.Browsing;
import app.agent3.Origin;
import app.agent2.Counter;
import app.ui.AgentUiState;
import dev.dalmedor.app.MainActivity;

/**
 * Kinds 0 to 28 have explicit cases; any other kind takes the default Browsing copy.
 */
public final class SemanticsLambda implements I5.c_2 {
    public final int kind;
    public final String arg;

    public SemanticsLambda(String str, int i) {
        this.kind = i;
        this.arg = str;
    }

    @Override // I5.c_2
    public final Object invoke(Object obj) {
        boolean z;
        t5.z_2 unit = t5.z_2.a;
        String str = this.arg;
        switch (this.kind) {
            case 0:
                Browsing browsing = (Browsing) obj;
                J5.l_2.e(browsing, "it");
                // Copies the browsing state with a fixed URL in the first slot. A null arg keeps
                // the existing chat; otherwise arg replaces it.
                return Browsing.copy(browsing, "https://mail.google.com/mail/", 0, null, null, null, null, false, false, str == null ? browsing.chat : str, 1019);
            case 1:
                Browsing browsing2 = (Browsing) obj;
                // Same as kind 0 but with a fixed sign-in URL; the chat rule is unchanged.
                return Browsing.copy(browsing2, "https://accounts.google.com/ServiceLogin?service=mail&continue=https://mail.google.com/mail/", 0, null, null, null, null, false, false, str == null ? browsing2.chat : str, 1019);
            case 2:
                AgentUiState agentUiState = (AgentUiState) obj;
                int i = MainActivity.visibleActivityCount;
                J5.l_2.e(agentUiState, "it");
                // Copies the UI state with arg in one slot and true in one flag slot. The trailing
                // integers, not the nulls, decide which fields copy$default actually replaces.
                return AgentUiState.copy$default(agentUiState, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, str, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, true, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1, -16385, -14337, 15);
            case 3:
                // Kinds 3 to 11, 14 to 18, 20 to 23 and 26 all do the same thing: pass arg
                // unchanged, including null, to E0.v_2.e on the receiver and return unit.
                E0.k_2 semantics = (E0.k_2) obj;
                J5.l_2.e(semantics, "$this$semantics");
                E0.v_2.e(semantics, str);
                return unit;
            case 4:
                E0.k_2 semantics2 = (E0.k_2) obj;
                J5.l_2.e(semantics2, "$this$semantics");
                E0.v_2.e(semantics2, str);
                return unit;
            case 5:
                E0.k_2 semantics3 = (E0.k_2) obj;
                J5.l_2.e(semantics3, "$this$semantics");
                E0.v_2.e(semantics3, str);
                return unit;
            case 6:
                E0.k_2 semantics4 = (E0.k_2) obj;
                J5.l_2.e(semantics4, "$this$semantics");
                E0.v_2.e(semantics4, str);
                return unit;
            case 7:
                E0.k_2 semantics5 = (E0.k_2) obj;
                J5.l_2.e(semantics5, "$this$semantics");
                E0.v_2.e(semantics5, str);
                return unit;
            case 8:
                E0.k_2 semantics6 = (E0.k_2) obj;
                J5.l_2.e(semantics6, "$this$semantics");
                E0.v_2.e(semantics6, str);
                return unit;
            case 9:
                E0.k_2 semantics7 = (E0.k_2) obj;
                J5.l_2.e(semantics7, "$this$semantics");
                E0.v_2.e(semantics7, str);
                return unit;
            case 10:
                E0.k_2 semantics8 = (E0.k_2) obj;
                J5.l_2.e(semantics8, "$this$semantics");
                E0.v_2.e(semantics8, str);
                return unit;
            case 11:
                E0.k_2 semantics9 = (E0.k_2) obj;
                J5.l_2.e(semantics9, "$this$semantics");
                E0.v_2.e(semantics9, str);
                return unit;
            case 12:
                E0.k_2 semantics10 = (E0.k_2) obj;
                J5.l_2.e(semantics10, "$this$semantics");
                E0.v_2.e(semantics10, str);
                // Kind 12 is the only semantics case that also calls E0.v_2.f, with 0.
                E0.v_2.f(semantics10, 0);
                return unit;
            case 13:
                E0.k_2 semantics11 = (E0.k_2) obj;
                J5.l_2.e(semantics11, "$this$semantics");
                // Only this kind turns a null arg into an empty string; the other semantics kinds
                // pass null through.
                if (str == null) {
                    str = "";
                }
                E0.v_2.e(semantics11, str);
                return unit;
            case 14:
                E0.k_2 semantics12 = (E0.k_2) obj;
                J5.l_2.e(semantics12, "$this$semantics");
                E0.v_2.e(semantics12, str);
                return unit;
            case 15:
                E0.k_2 semantics13 = (E0.k_2) obj;
                J5.l_2.e(semantics13, "$this$semantics");
                E0.v_2.e(semantics13, str);
                return unit;
            case 16:
                E0.k_2 semantics14 = (E0.k_2) obj;
                J5.l_2.e(semantics14, "$this$semantics");
                E0.v_2.e(semantics14, str);
                return unit;
            case 17:
                E0.k_2 semantics15 = (E0.k_2) obj;
                J5.l_2.e(semantics15, "$this$semantics");
                E0.v_2.e(semantics15, str);
                return unit;
            case 18:
                E0.k_2 semantics16 = (E0.k_2) obj;
                J5.l_2.e(semantics16, "$this$semantics");
                E0.v_2.e(semantics16, str);
                return unit;
            case 19:
                String str2 = (String) obj;
                J5.l_2.e(str2, "it");
                // Here obj is a String, and arg is passed first to R5.w_2.M together with the %1$s
                // token and that string.
                return R5.w_2.M(str, "%1$s", str2, false);
            case 20:
                E0.k_2 semantics17 = (E0.k_2) obj;
                J5.l_2.e(semantics17, "$this$semantics");
                E0.v_2.e(semantics17, str);
                return unit;
            case 21:
                E0.k_2 semantics18 = (E0.k_2) obj;
                J5.l_2.e(semantics18, "$this$semantics");
                E0.v_2.e(semantics18, str);
                return unit;
            case 22:
                E0.k_2 semantics19 = (E0.k_2) obj;
                J5.l_2.e(semantics19, "$this$semantics");
                E0.v_2.e(semantics19, str);
                return unit;
            case 23:
                E0.k_2 semantics20 = (E0.k_2) obj;
                J5.l_2.e(semantics20, "$this$semantics");
                E0.v_2.e(semantics20, str);
                return unit;
            case 24:
                // Kinds 24 and 25 receive a clearAndSetSemantics receiver but apply arg the same
                // way as the plain semantics kinds.
                E0.k_2 clearAndSetSemantics = (E0.k_2) obj;
                J5.l_2.e(clearAndSetSemantics, "$this$clearAndSetSemantics");
                E0.v_2.e(clearAndSetSemantics, str);
                return unit;
            case 25:
                E0.k_2 clearAndSetSemantics2 = (E0.k_2) obj;
                J5.l_2.e(clearAndSetSemantics2, "$this$clearAndSetSemantics");
                E0.v_2.e(clearAndSetSemantics2, str);
                return unit;
            case 26:
                E0.k_2 semantics21 = (E0.k_2) obj;
                J5.l_2.e(semantics21, "$this$semantics");
                E0.v_2.e(semantics21, str);
                return unit;
            case 27:
                Counter counter = (Counter) obj;
                J5.l_2.e(counter, "it");
                // A null arg accepts every counter; otherwise a counter is accepted by comparing
                // its id with arg.
                return Boolean.valueOf(str == null || J5.l_2.a(counter.id, str));
            case 28:
                Counter counter2 = (Counter) obj;
                J5.l_2.e(counter2, "it");
                // Accepted unless both arg and the label are non-null and differ. Example: with
                // arg "x", a null label gives true and a label "y" gives false.
                z = true;
                if (str != null) {
                    String str3 = counter2.label;
                    if (str3 != null && !J5.l_2.a(str3, str)) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            default:
                Browsing browsing3 = (Browsing) obj;
                J5.l_2.e(browsing3, "it");
                // Marks the browsing state as Origin.ASKED and puts arg in the fifth slot; the
                // other values pass through copy.
                return Browsing.copy(browsing3, null, 0, null, Origin.ASKED, this.arg, null, false, false, null, 1951);
        }
    }
}
