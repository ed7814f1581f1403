/*
 * Two single-argument callbacks on the application. Case 0 deletes a content URI and reports
 * whether any row was removed; any other case stores a non-blank push registration token.
 */
package app.miri;

import android.content.Context;
import android.net.Uri;
import dev.dalmedor.app.AgentApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UriAndTokenCallback implements Function1 {
    public final int switching_field;
    public final AgentApplication application;

    public UriAndTokenCallback(AgentApplication agentApplication, int i) {
        this.switching_field = i;
        this.application = agentApplication;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                Uri uri = (Uri) p0;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // delete returns the count of removed rows, so 0 gives false and 1 or more gives
                // true.
                return Boolean.valueOf(this.application.getContentResolver().delete(uri, null, null) > 0);
            default:
                String token = (String) p0;
                // A null token fails here before any preference is touched.
                Intrinsics.checkNotNull(token);
                Context context = this.application;
                // Blank tokens such as "" or "  " are skipped, leaving any token stored earlier in
                // miri_push in place.
                if (!StringsKt.isBlank(token)) {
                    context.getSharedPreferences("miri_push", 0).edit().putString("registration_token", token).apply();
                }
                return Unit.INSTANCE;
        }
    }
}
