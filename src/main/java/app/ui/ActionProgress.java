package app.ui;

import java.io.File;
import java.util.List;

/**
 * Restart block of three ModelPickerKt composables with four arguments: kind 5 composerBar, kind 4
 * imageCard, kind 3 upgradePrompt. It calls the function again with the stored arguments.
 */
public final class ActionProgress implements I5.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ActionProgress(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object force) {
        N.p_2 composer = (N.p_2) composerObject;
        int flags = N.d_2.X(changed | 1);
        switch (kind) {
            case 5:
                ModelPickerKt.composerBar((AgentUiState) first, (AgentUiActions) second, (J5.c_2) third, (J5.a_2) fourth,
                        composer, flags);
                break;
            case 4:
                ModelPickerKt.imageCard((String) first, (File) second, (J5.a_2) third, (J5.a_2) fourth, composer, flags);
                break;
            default:
                ModelPickerKt.upgradePrompt((String) first, (List) second, (J5.a_2) third, (J5.a_2) fourth, composer, flags);
                break;
        }
        return u5.z_2.a;
    }
}
