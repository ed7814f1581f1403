package app.ui;

import app.talvalix.text.RetryFlag;

/** Restart block of ModelPickerKt.modelHeader (kind 4) and ModelPickerKt.statusRow (kind 3). */
public final class FlagRestart implements I5.e_2 {
    public final Object subject;
    public final boolean flag;
    public final J5.a_2 onClick;
    public final int changed;
    public final int kind;

    public FlagRestart(Object subject, boolean flag, J5.a_2 onClick, int changed, int kind) {
        this.subject = subject;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object force) {
        N.p_2 composer = (N.p_2) composerObject;
        int flags = N.d_2.X(changed | 1);
        if (kind == 4) {
            ModelPickerKt.modelHeader((AgentUiState) subject, flag, onClick, composer, flags);
        } else {
            ModelPickerKt.statusRow((RetryFlag) subject, flag, onClick, composer, flags);
        }
        return u5.z_2.a;
    }
}
