package app.ui;

import java.io.File;
import java.util.List;

/**
 * Lazy-row item body for a chat message's attachment paths (UiActionLambda case 5): the item at
 * index is shown as clickable text with its file name, and a tap hands its path to onOpen.
 */
public final class ItemContent implements kotlin.jvm.functions.Function4 {
    public final List paths;
    public final J5.c_2 onOpen;

    public ItemContent(List list, J5.c_2 onOpen) {
        this.paths = list;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        int index = ((Number) indexValue).intValue();
        N.p_2 composer = (N.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            String path = (String) this.paths.get(index);
            J5.c_2 onOpen = this.onOpen;
            composer.Q(-1136370134);
            boolean invalid = composer.f(onOpen) | composer.f(path);
            Object clickValue = composer.G();
            if (invalid || clickValue == N.l_2.a) {
                clickValue = (I5.a_2) () -> onOpen.invoke(path);
                composer.a0(clickValue);
            }
            I5.a_2 onClick = (I5.a_2) clickValue;
            composer.p(false);
            ModelSheetKt.ClickableText(new File(path).getName(), onClick, composer, 0);
        }
        return t5.z_2.a;
    }
}
