// Stand-in for androidx.activity.result.PickVisualMediaRequest (invented name); mediaType = the
// media type (e.k_2.a under its other name).
package app.result;

import androidx.activity.result.PickVisualMediaRequest;

public class MediaRequest extends e.k_2 {
    public f.c_2 mediaType = f.c_2.a;

    @Override
    public PickVisualMediaRequest toReal() {
        a = mediaType;
        return super.toReal();
    }
}
