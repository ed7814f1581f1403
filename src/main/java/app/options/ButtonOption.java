package app.options;

/**
 * One choice shown as a filled tonal button; the button's text is its label
 * (ButtonContentLambda kind 1).
 */
public final class ButtonOption {
    public final String label;

    public ButtonOption(String label) {
        J5.l_2.e(label, "label");
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ButtonOption) && J5.l_2.a(this.label, ((ButtonOption) obj).label);
    }

    public final int hashCode() {
        return this.label.hashCode();
    }

    public final String toString() {
        return "ButtonOption(label=" + this.label + ")";
    }
}
