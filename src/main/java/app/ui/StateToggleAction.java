/*
 * Returns a no-argument callback that changes or reads one shared state holder, chosen by an
 * integer kind. Most kinds write a fixed value: false for 1, 3, 4, 10–12, 14 and 16, true for 2,
 * 9, 13 and 17, and null for 7 and 15. Kind 5 returns the held value as a String, and kinds 6 and
 * 8 run the callback held in the state. Any other kind flips a held Boolean.
 */
package app.ui;

import java.util.List;
import java.util.Set;

/**
 * The state holder is shared with whoever created the action. Each invoke acts on its current
 * value and keeps no copy.
 */
public final class StateToggleAction implements I5.a_2 {
    public final int kind;
    public final N.b0_2 state;

    public StateToggleAction(N.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:
                // Only kind 0 goes through ModelSheetKt.setExpanded. The other kinds call setValue on
                // state directly.
                ModelSheetKt.setExpanded(state, false);
                return t5.z_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 2:
                state.setValue(Boolean.TRUE);
                return t5.z_2.a;
            case 3:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 4:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 5:
                return (String) state.getValue();
            case 6:
                ((I5.a_2) state.getValue()).invoke();
                return t5.z_2.a;
            case 7:
                state.setValue(null);
                return t5.z_2.a;
            case 8:
                ((I5.a_2) state.getValue()).invoke();
                return t5.z_2.a;
            case 9:
                state.setValue(Boolean.TRUE);
                return t5.z_2.a;
            case 10:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 11:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 12: {
                app.graphics.B_2 gradientBrush = PlanScreens.gradientBrush;
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            }
            case 13:
                state.setValue(Boolean.TRUE);
                return t5.z_2.a;
            case 14:
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            case 15:
                state.setValue(null);
                return t5.z_2.a;
            case 16: {
                List phrases = IntroScreenKt.phrases;
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            }
            case 17: {
                List phrases = IntroScreenKt.phrases;
                state.setValue(Boolean.TRUE);
                return t5.z_2.a;
            }
            default: {
                Set hiddenFiles = FileBrowserKt.hiddenFileNames;
                // Reads and writes in two steps: true becomes false and false becomes true. A null
                // or non-Boolean value throws before anything is written.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return t5.z_2.a;
            }

        }
    }

}
