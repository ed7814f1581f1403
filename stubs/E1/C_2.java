// Stand-in for an R8-merged androidx.activity result contract (E1.C_2(kind)); the kinds are those
// of D1.D_2 (3 = PickVisualMedia). u = createIntent.
package E1;

public class C_2 extends D1.D_2 {
    public C_2(int kind) {
        super(kind);
    }
}
