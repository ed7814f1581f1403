// Stand-in for an R8-merged androidx.activity result contract (kind 1 = TakePicture with a
// front-camera flag, 3 = PickVisualMedia); the kinds are those of D1.D_2.
package contracts;

public class ActivityResultContractArg extends D1.D_2 {
    public ActivityResultContractArg(int kind) {
        super(kind);
    }
}
