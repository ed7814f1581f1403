/*
 * Composable button label that shows one of three localized strings, styled with the theme's send
 * style.
 */
package app.ui;

import app.layout.ButtonScope;
import app.material.LocalThemeHolder;
import app.material.TextKt;
import app.material.ThemeHolder;
import app.node.Composer;
import app.resources.StringResources;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SendButtonLabel implements Function3 {
    public final boolean isError;
    public final boolean isLoading;

    public SendButtonLabel(boolean loading, boolean error) {
        this.isLoading = loading;
        this.isError = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // With mask 17, a result of 16 together with a skipping composer keeps the previous label.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Loading takes priority over error: if both are true the loading string is shown, and
            // if neither is true the third resource is used.
            int labelRes = this.isLoading ? 2131756218 : this.isError ? 2131756211 : 2131756217;
            String label = StringResources.stringResource(labelRes, composer);
            TextStyle textStyle =
                    ((ThemeHolder) composer.consume(LocalThemeHolder.key)).sendStyle;
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
