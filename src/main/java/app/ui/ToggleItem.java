package app.ui;

/** One switchable entry of a toggle card (ToggleCards.ToggleCard): its title and whether it is on. */
public final class ToggleItem {
    public final String title;
    public final boolean checked;

    public ToggleItem(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }
}
