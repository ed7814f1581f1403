package app.ui;

/**
 * The click of one dropdown menu entry (DropdownMenuContent): closes the menu by setting the shared
 * expanded state to false, then runs the entry's callback. entry is the entry's number, 1 to 4.
 */
public final class DismissAction implements J5.a_2 {
    public final J5.a_2 onItem;
    public final N.c0_2 expanded;
    public final int entry;

    public DismissAction(J5.a_2 onItem, N.c0_2 expanded, int entry) {
        this.onItem = onItem;
        this.expanded = expanded;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.onItem.invoke();
        return u5.z_2.a;
    }
}
