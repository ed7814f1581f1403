package app.agent2;

/**
 * The explanation shown with a setup item. Its text is the row's summary unless the row is given
 * one of its own.
 */
public final class SetupNote {
    public final String text;

    public SetupNote(String text) {
        J5.l_2.e(text, "text");
        this.text = text;
    }

    public final String toString() {
        return "SetupNote(text=" + this.text + ")";
    }
}
