// Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts classes
// (one class, the kind picks the contract); each kind hands on to the real contract.
// Kinds: 0 StartActivityForResult, 1 TakePicture (input Uri, or an object holding a Uri and a
// front-camera flag), 2 and 3 PickVisualMedia, 4 RequestMultiplePermissions, 5 RequestPermission,
// 6 GetContent, 7 PickMultipleVisualMedia, 8 TakePicture.
package D1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import java.lang.reflect.Field;

public class D_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings({"rawtypes"})
    protected ActivityResultContract real() {
        switch (kind) {
            case 0: return new ActivityResultContracts.StartActivityForResult();
            case 1:
            case 8: return new ActivityResultContracts.TakePicture();
            case 2:
            case 3: return new ActivityResultContracts.PickVisualMedia();
            case 4: return new ActivityResultContracts.RequestMultiplePermissions();
            case 5: return new ActivityResultContracts.RequestPermission();
            case 6: return new ActivityResultContracts.GetContent();
            case 7: return new ActivityResultContracts.PickMultipleVisualMedia();
            default: throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    /** The input in the form the real contract takes. */
    protected Object realInput(Object input) {
        if ((kind == 2 || kind == 3 || kind == 7)) {
            if (input instanceof e.k_2) {
                return ((e.k_2) input).toReal();
            }
            if (input == null) {
                return new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
            }
        }
        if ((kind == 1 || kind == 8) && !(input instanceof Uri) && input != null) {
            Object uri = field(input, Uri.class);
            return uri != null ? uri : input;
        }
        return input;
    }

    private static Object field(Object holder, Class<?> type) {
        for (Field f : holder.getClass().getDeclaredFields()) {
            // A pair's fields are typed Object: their values decide.
            try {
                f.setAccessible(true);
                Object value = f.get(holder);
                if (type.isAssignableFrom(f.getType()) || (type == boolean.class && f.getType() == Boolean.class)
                        || (type == boolean.class ? value instanceof Boolean : type.isInstance(value))) {
                    return value;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = real().createIntent(context, realInput(input));
        if (kind == 1 && input != null && !(input instanceof Uri)) {
            Object front = field(input, boolean.class);
            if (Boolean.TRUE.equals(front)) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            }
        }
        return intent;
    }

    /** createIntent under its shrunk name. */
    public final Intent u(Context context, Object input) {
        return createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real().parseResult(resultCode, intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real().getSynchronousResult(context, realInput(input));
    }
}
