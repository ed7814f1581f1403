package app.ui;

import functions.Function0;
import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import modifier.Modifier2;
import lang.Unit;

/* Restartable call of the model UI action button with the captured arguments. */
public final class ContentUpdateBlock implements Function2 {
    public final ActionIcon layout;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final boolean selected;
    public final boolean active;
    public final boolean expanded;
    public final int changed;
    public final int changedBits;

    public ContentUpdateBlock(ActionIcon layout, boolean enabled, Function0 onClick, Modifier2 modifier, boolean selected, boolean active, boolean expanded, int changed, int changedBits) {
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
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 is forced on in the captured flags. changedBits is passed through unchanged, and
        // the int argument must be a non-null Integer.
        int changed = Composables.updateChangedFlags(1 | this.changed);
        // These locals only copy fields; the call below receives the same values as the fields.
        ActionIcon layout = this.layout;
        boolean expanded = this.expanded;
        int changedBits = this.changedBits;
        ComposableSingletons$ModelUi.ActionButton(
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
