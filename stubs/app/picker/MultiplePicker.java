// Stand-in for ActivityResultContracts.PickMultipleVisualMedia (invented name); buildIntent = createIntent.
package app.picker;

import android.content.Context;
import android.content.Intent;

public class MultiplePicker extends f.a_2 {
    public MultiplePicker(int maxItems) {
        super(maxItems);
    }

    public final Intent buildIntent(Context context, Object request) {
        return u(context, request);
    }
}
