/*
 * Holds one example prompt's label, example text, icon and accent color; label and example are
 * passed to K5.l_2.e with their names, but icon is not.
 */
package app.ui;

public final class ExamplePrompt {

    public final l0.f_2 icon;

    public final long accentColor;

    public final String example;

    public final String label;



    public ExamplePrompt(long accentColor, String label, String example, l0.f_2 icon) {
        K5.l_2.e(label, "label");
        K5.l_2.e(example, "example");
        this.icon = icon;
        this.accentColor = accentColor;
        this.label = label;
        this.example = example;
    }
}
