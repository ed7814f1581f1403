/*
 * Holds a long colour value, a label, an example string and an l0.f_2 brush. The constructor
 * passes label and example, together with their names, to J5.l_2.e before it stores any field.
 */
package app.ui;

public final class LabelledExample {
    public final l0.f_2 brush;
    public final long color;
    public final String label;
    public final String example;

    public LabelledExample(final long argb, String label, String example, l0.f_2 brush) {
        J5.l_2.e(label, "label");
        J5.l_2.e(example, "example");
        this.brush = brush;
        this.color = argb;
        this.label = label;
        this.example = example;
    }
}
