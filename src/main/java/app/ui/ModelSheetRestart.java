package app.ui;

import java.io.File;
import java.util.List;

/**
 * Restart block of the ModelSheetKt composables: when a scope is invalidated, the composer calls
 * invoke with itself, and the composable named by kind runs again with the arguments it was first
 * given and its changed flags with bit 0 set.
 */
public final class ModelSheetRestart implements I5.e_2 {
    public static final int COMPOSER_BAR = 0;
    public static final int FILE_CARD = 1;
    public static final int MODEL_PICKER = 2;
    public static final int FILE_LIST = 3;
    public static final int TEXT_FIELD = 5;
    public static final int DIVIDER = 6;

    public final int kind;
    public final int changed;
    public final int defaults;
    public final Object[] args;

    public ModelSheetRestart(int kind, int changed, int defaults, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.args = args;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = N.d_2.X(this.changed | 1);
        Object[] a = this.args;
        switch (this.kind) {
            case COMPOSER_BAR:
                ModelSheetKt.ComposerBar((AgentUiState) a[0], (AgentUiActions) a[1], (I5.c_2) a[2], (I5.a_2) a[3], composer, flags);
                break;
            case FILE_CARD:
                ModelSheetKt.FileCard((String) a[0], (File) a[1], (I5.a_2) a[2], (I5.a_2) a[3], composer, flags);
                break;
            case MODEL_PICKER:
                ModelSheetKt.ModelPicker((String) a[0], (List) a[1], (I5.a_2) a[2], (I5.a_2) a[3], composer, flags);
                break;
            case FILE_LIST:
                ModelSheetKt.FileList((List) a[0], (I5.c_2) a[1], composer, flags);
                break;
            case TEXT_FIELD:
                ModelSheetKt.ComposerTextField((String) a[0], (I5.c_2) a[1], (Boolean) a[2], (Boolean) a[3], (String) a[4],
                        (r.k_2) a[5], (e0.o_2) a[6], composer, flags);
                break;
            default:
                // Divider takes changed first; 0 means "nothing changed" and lets it skip.
                ModelSheetKt.Divider(flags, composer);
                break;
        }
        return t5.z_2.a;
    }
}
