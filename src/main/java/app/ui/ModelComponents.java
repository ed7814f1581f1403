package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.agent2.ModelOption;
import app.agent2.ReasoningEffortOption;

/** The model pieces of the setup screens: the error dialog and the reasoning-effort choices. */
public final class ModelComponents {
    private ModelComponents() {
    }

    /** A dialog showing a model error; confirm retries, dismiss closes. */
    public static final void errorDialog(String message, List models, J5.a_2 onConfirm, J5.a_2 onDismiss, N.p_2 composer, int changed) {
        J5.e_2 confirm = (c, f) -> {
            SetupLambdas.textButton(onConfirm, S3.u0.W(android.R.string.ok, (N.p_2) c), (N.p_2) c);
            return u5.z_2.a;
        };
        J5.e_2 dismiss = (c, f) -> {
            SetupLambdas.textButton(onDismiss, S3.u0.W(android.R.string.cancel, (N.p_2) c), (N.p_2) c);
            return u5.z_2.a;
        };
        K.Z0_2.a(onDismiss, V.c_2.b(-20431, confirm, composer), null, V.c_2.b(-20432, dismiss, composer), null, null,
                TextRows.label(-20433, message), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16276);
    }

    /** The reasoning efforts the model offers. */
    public static final List variants(ModelOption model) {
        return model.reasoningEfforts;
    }

    /** One segmented row of the model's reasoning efforts, the selected one marked. */
    public static final void variantSelector(ModelOption model, String selected, J5.c_2 onSelect, N.p_2 composer, int changed) {
        ArrayList options = new ArrayList();
        for (Object element : model.reasoningEfforts) {
            ReasoningEffortOption effort = (ReasoningEffortOption) element;
            options.add(new u5.j_2(effort.value, effort.value));
        }
        K.O2_2.b(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), 0.0F,
                V.c_2.b(-20434, new app.settings.IndexedContent(options, selected, onSelect, 4), composer), composer, 390);
    }
}
