// Stand-in for an R8-merged androidx.activity result contract instance (kind 4 =
// RequestMultiplePermissions); the kinds are those of D1.D_2.
package contracts;

public class SheetCallback extends D1.D_2 {
    public SheetCallback(int kind) {
        super(kind);
    }
}
