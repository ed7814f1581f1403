// Stand-in for androidx.activity.result.PickVisualMediaRequest (renamed); a = the media type.
package e;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public class k_2 {
    public f.c_2 a = f.c_2.a;

    public PickVisualMediaRequest toReal() {
        ActivityResultContracts.PickVisualMedia.VisualMediaType type =
                a == null ? ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE : a.real;
        return new PickVisualMediaRequest.Builder().setMediaType(type).build();
    }
}
