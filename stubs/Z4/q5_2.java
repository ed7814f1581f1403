// Stand-in for androidx.activity.result.contract.ActivityResultContract (renamed); h = createIntent,
// p = parseResult with (intent, resultCode). Hands on to the real contract base.
package Z4;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class q5_2 extends ActivityResultContract<Object, Object> {
    public abstract Intent h(Context context, Object input);

    public abstract Object p(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return h(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return p(intent, resultCode);
    }
}
