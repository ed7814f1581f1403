// Stand-in for an R8-merged ActivityResultContracts contract (invented name, kinds of D1.D_2;
// 3 = PickVisualMedia); buildIntent = createIntent.
package app.media;

import android.content.Context;
import android.content.Intent;

public class SinglePicker extends E1.C_2 {
    public SinglePicker(int kind) {
        super(kind);
    }

    public final Intent buildIntent(Context context, Object request) {
        return u(context, request);
    }
}
