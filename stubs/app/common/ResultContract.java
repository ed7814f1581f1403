// Stand-in for androidx.activity.result.contract.ActivityResultContract (invented name); the app's
// subclasses write parseResult with (intent, resultCode).
package app.common;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
