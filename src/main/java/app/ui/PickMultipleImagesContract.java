/*
 * Activity-result contract for picking several images. h builds the pick Intent from a requested
 * item count, and p turns the returned Intent into a de-duplicated list of Uris. The e.k_2 request
 * built in the constructor, with f.c_2.a in its a field, is reused for every launch.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PickMultipleImagesContract extends Z4.q5_2 {

    public final e.k_2 options;

    public PickMultipleImagesContract() {
        e.k_2 request = new e.k_2();
        request.a = f.c_2.a;
        this.options = request;
    }

    @Override
    public final Intent h(Context context, Object input) {
        int maxItems = ((Number) input).intValue();
        e.k_2 request = this.options;
        // A count above 1 goes through f.a_2 with that count; a count of 1, 0 or less goes through
        // E1.C_2(3).
        return maxItems > 1 ? new f.a_2(maxItems).u(context, request) : new E1.C_2(3).u(context, request);
    }

    @Override
    public final Object p(Intent intent, int resultCode) {
        // The picker limit is read only on API 33 or later, or where SDK extension 30 is at
        // version 2 or higher. Elsewhere Integer.MAX_VALUE is used, so the check below passes.
        int maxLimit = Build.VERSION.SDK_INT >= 33
                || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)
                ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        if (maxLimit <= 1) {
            throw new IllegalArgumentException("Max items must be higher than 1");
        }

        // -1 is RESULT_OK. Any other code drops the intent, and the result becomes v5.u_2.a.
        if (resultCode != -1) {
            intent = null;
        }

        Object result = v5.u_2.a;
        if (intent != null) {
            // The LinkedHashSet keeps first-seen order and stores a Uri only once when it appears
            // both as data and in the clip data.
            LinkedHashSet<Uri> uris = new LinkedHashSet<>();
            Uri data = intent.getData();
            if (data != null) {
                uris.add(data);
            }

            ClipData clipData = intent.getClipData();
            // With neither data nor clip data, the result stays v5.u_2.a rather than an empty
            // ArrayList.
            if (clipData != null || !uris.isEmpty()) {
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int index = 0; index < itemCount; index++) {
                        Uri uri = clipData.getItemAt(index).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }

                result = new ArrayList<>(uris);
            }
        }

        return result;
    }
}
