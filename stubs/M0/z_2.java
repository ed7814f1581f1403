// Stand-in for a Compose type (renamed); members as its callers use them.
package M0;

public class z_2 {
    /** TextFieldValue: a = annotated text, b = selection (packed TextRange). */
    public G0.f_2 a = new G0.f_2();
    public long b;
    public z_2() {}
}
