// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class VectorDefaults {
    public static int FILL_TYPE;
    public static int defaultFillType;
    public static int fillType;
    public VectorDefaults() {}
}
