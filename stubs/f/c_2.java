// Stand-in for ActivityResultContracts.PickVisualMedia.VisualMediaType (renamed); a = ImageOnly.
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public class c_2 {
    public static final c_2 a = new c_2(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

    public final ActivityResultContracts.PickVisualMedia.VisualMediaType real;

    public c_2(ActivityResultContracts.PickVisualMedia.VisualMediaType real) {
        this.real = real;
    }
}
