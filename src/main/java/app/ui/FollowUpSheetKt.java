package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import dev.dalmedor.app.R;

/**
 * After a showcase, a request that arrived while it ran waits here: a dialog offers to start it
 * (onBack) or to drop it (onDismiss). Nothing shows while no request waits.
 */
public abstract class FollowUpSheetKt {
    public static final void FollowUpSheet(ShowcaseRequest pending, I5.a_2 onBack, I5.a_2 onDismiss, N.p_2 composer,
            int changed) {
        composer.S(-1802457033);
        if (pending == null) {
            composer.Q(-1802455001);
            composer.p(false);
        } else {
            composer.Q(-1802453324);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String title = context.getString(R.string.showcase_follow_up_title);
            String text = context.getString(R.string.showcase_follow_up_text);
            String start = context.getString(R.string.showcase_follow_up_start);
            String later = context.getString(R.string.showcase_follow_up_later);
            Object confirm = V.c_2.b(-1802451000, new ConfirmSlot(onBack, start), composer);
            Object dismiss = V.c_2.b(-1802450000, new ConfirmSlot(onDismiss, later), composer);
            K.Z0_2.a(onDismiss, confirm, null, dismiss, null, V.c_2.b(-1802449000, new ScriptComposable(title, 22), composer),
                    V.c_2.b(-1802448000, new ScriptComposable(text, 23), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 0, 0, 16308);
            composer.p(false);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Restart(pending, onBack, onDismiss, changed);
        }
    }

    /** A dialog button: a TextButton running the action, labelled with the text. */
    static final class ConfirmSlot implements I5.e_2 {
        final I5.a_2 action;
        final String label;

        ConfirmSlot(I5.a_2 action, String label) {
            this.action = action;
            this.label = label;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            N.p_2 composer = (N.p_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                composer.K();
                return t5.z_2.a;
            }
            K.Z0_2.i(this.action, null, false, null, null, null, null, null, null,
                    V.c_2.b(-1802447000, new ScriptComposable(this.label, 20), composer), composer, 0, 508);
            return t5.z_2.a;
        }
    }

    static final class Restart implements I5.e_2 {
        final ShowcaseRequest pending;
        final I5.a_2 onBack;
        final I5.a_2 onDismiss;
        final int changed;

        Restart(ShowcaseRequest pending, I5.a_2 onBack, I5.a_2 onDismiss, int changed) {
            this.pending = pending;
            this.onBack = onBack;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            FollowUpSheet(this.pending, this.onBack, this.onDismiss, (N.p_2) composer, N.d_2.X(this.changed | 1));
            return t5.z_2.a;
        }
    }
}
