/*
 * Replays ActionCards.ListItem with thirteen stored values: title and time, four handlers, three
 * booleans, the modifier, nested content, and two flag words. changedFlags has bit 1 set before
 * N.d_2.Z, while defaultFlags goes through unchanged. Only the first flag word is forced.
 */
package app.ui;

public final class ListItemContent implements J5.e_2 {
    public final String title;
    public final long time;
    public final J5.a_2 onClick;
    public final J5.a_2 onLongClick;
    public final boolean selected;
    public final J5.a_2 onDelete;
    public final boolean editing;
    public final boolean checked;
    public final J5.a_2 onToggle;
    public final Z.q_2 modifier;
    public final J5.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemContent(String title, long time, J5.a_2 onClick, J5.a_2 onLongClick, boolean selected, J5.a_2 onDelete, boolean editing, boolean checked, J5.a_2 onToggle, Z.q_2 modifier, J5.e_2 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.time = time;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.onDelete = onDelete;
        this.editing = editing;
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // J5.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = N.d_2.Z(this.changedFlags | 1);
        // Not OR-ed with 1, unlike changedFlags above.
        int defaults = N.d_2.Z(this.defaultFlags);
        Z.q_2 itemModifier = this.modifier;
        J5.e_2 itemContent = this.content;
        ButtonsKt.ActionButton(this.title, this.time, this.onClick, this.onLongClick, this.selected, this.onDelete, this.editing, this.checked, this.onToggle, itemModifier, itemContent, composer, flags, defaults);
        return u5.z_2.a;
    }
}
