// Stand-in for ActivityResultContracts.PickMultipleVisualMedia (renamed); u = createIntent with a
// PickVisualMediaRequest (e.k_2) input. Hands on to the real contract.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContracts.PickMultipleVisualMedia {
    public a_2(int maxItems) {
        super(maxItems);
    }

    public final Intent u(Context context, Object request) {
        return createIntent(context, request instanceof e.k_2 ? ((e.k_2) request).toReal()
                : (androidx.activity.result.PickVisualMediaRequest) request);
    }
}
