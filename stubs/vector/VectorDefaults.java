// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class VectorDefaults {
    public static int FILL_TYPE;
    public VectorDefaults() {}
}
