/*
 * Activity-result contract that asks the system picker for images, limited to images by the
 * MediaRequest built in the constructor. createIntent reads the input as the maximum item count
 * and chooses between a multiple-item picker and a single-item picker. parseResult checks the
 * platform's picker limit, then gathers the returned URIs from the intent's data and clip data
 * into one ordered list without duplicates. A cancelled or empty result yields EmptyList.INSTANCE
 * instead of a list.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import app.collection.EmptyList;
import app.common.ResultContract;
import app.media.SinglePicker;
import app.picker.ImageOnly;
import app.picker.MultiplePicker;
import app.result.MediaRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PickMultipleImages extends ResultContract {
    public final MediaRequest config;

    public PickMultipleImages() {
        MediaRequest request = new MediaRequest();
        request.mediaType = ImageOnly.INSTANCE;
        this.config = request;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a Number. Values of 1 or less, including 0 and negatives, take the
        // single-picker branch.
        int maxItems = ((Number) input).intValue();
        MediaRequest request = this.config;
        return maxItems > 1 ? new MultiplePicker(maxItems).buildIntent(context, request) : new SinglePicker(3).buildIntent(context, request);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        int pickImagesMaxLimit;
        // MediaStore.getPickImagesMaxLimit is available from API 33, or from API 30 when SDK
        // extension level 2 is present. On older systems there is no limit, so Integer.MAX_VALUE
        // is used.
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            pickImagesMaxLimit = MediaStore.getPickImagesMaxLimit();
        } else {
            pickImagesMaxLimit = Integer.MAX_VALUE;
        }
        // This check runs before the result code is examined, so it can throw even for a cancelled
        // pick.
        if (pickImagesMaxLimit <= 1) {
            throw new IllegalArgumentException("Max items must be higher than 1");
        }
        // -1 is Activity.RESULT_OK. Any other code is treated the same as a missing intent.
        if (resultCode != -1 || intent == null) {
            intent = null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (intent == null) {
            return emptyList;
        }
        // A LinkedHashSet keeps the order in which URIs first appear and drops repeats. A URI
        // returned both as data and as clip item 0 therefore appears only once.
        LinkedHashSet uris = new LinkedHashSet();
        Uri data = intent.getData();
        if (data != null) {
            uris.add(data);
        }
        ClipData clipData = intent.getClipData();
        // This is reached with nothing to collect only when there is neither clip data nor a data
        // URI, in which case the empty list is returned.
        if (clipData != null || !uris.isEmpty()) {
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    Uri uri = clipData.getItemAt(index).getUri();
                    // Clip items that carry no URI, such as text-only items, are skipped.
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
            return new ArrayList(uris);
        }
        return emptyList;
    }
}
