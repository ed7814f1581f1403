/*
 * Captures the arguments of one ModelSheetKt.ActionButton call so the call can be repeated: invoke
 * takes a composer as its first argument and replays ActionButton with the stored values, changing
 * only the changed flags.
 */
package app.ui;

import functions.Function0;
import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import modifier.Modifier2;
import lang.Unit;

/* Restartable call of the model UI action button with the captured arguments. */
public final class ContentUpdateBlock implements Function2 {
    public final ComposerButtonKind layout;
    public final boolean enabled;
    public final I5.a_2 onClick;
    public final Z.q_2 modifier;
    public final boolean selected;
    public final boolean active;
    public final boolean expanded;
    /**
     * Base change flags for the replayed call; invoke sets bit 0 on them and passes the result
     * through Composables.updateChangedFlags before use.
     */
    public final int changed;
    /**
     * Passed to ActionButton as its last argument exactly as stored, with no bit forced on.
     */
    public final int changedBits;

    public ContentUpdateBlock(ComposerButtonKind layout, boolean enabled, I5.a_2 onClick, Z.q_2 modifier, boolean selected, boolean active, boolean expanded, int changed, int changedBits) {
        this.layout = layout;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.active = active;
        this.expanded = expanded;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        N.p_2 composer = (N.p_2) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 is forced on before the update, so stored flags of 6 reach updateChangedFlags as
        // 7, and 7 stays 7.
        int changed = Composables.updateChangedFlags(1 | this.changed);
        ComposerButtonKind layout = this.layout;
        boolean expanded = this.expanded;
        int changedBits = this.changedBits;
        ModelSheetKt.ActionButton(
                layout,
                this.enabled,
                this.onClick,
                this.modifier,
                this.selected,
                this.active,
                expanded,
                composer,
                changed,
                changedBits
        );
        return Unit.INSTANCE;
    }
}
