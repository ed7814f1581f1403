package app.checkout;

/**
 * A selection the dropdown menu's fourth entry marks (DropdownMenuContent): while it is active the
 * entry gets its trailing mark.
 */
public final class Selection {
    public final boolean active;

    public Selection(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }
}
