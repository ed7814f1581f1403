// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class FillTypes {
    public static int defaultFillType;
    public FillTypes() {}
}
