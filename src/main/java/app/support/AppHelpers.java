/*
 * Small app-wide helpers: the WebView feature test, the coroutine interception step used before
 * building a cancellable continuation, whether the user has enabled this app's accessibility
 * service, and reading the streams and text out of a share intent.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** True when the installed WebView reports the named feature. */
    public static boolean hasFeature(String feature) {
        return app.bridge.SupportedFeatures.supportedFeatures.contains(feature);
    }

    /** The continuation wrapped by its dispatcher, as suspendCancellableCoroutine does. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** True when one of this app's accessibility services is switched on in the system settings. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null || enabled.length() == 0) {
            return false;
        }
        String packageName = context.getPackageName();
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        while (splitter.hasNext()) {
            ComponentName component = ComponentName.unflattenFromString(splitter.next());
            if (component != null && packageName.equals(component.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** The same check, as the Kotlin callers name it. */
    public static boolean isServiceEnabled(Context context) {
        return isAccessibilityServiceEnabled(context);
    }

    /**
     * The streams and text of an ACTION_SEND or ACTION_SEND_MULTIPLE intent. Streams that point
     * into this app's own package (its file provider) are dropped, so a share cannot hand the app
     * its own private files. Gives null for any other action, or when neither streams nor text
     * remain.
     */
    public static j2.e_2 extractShareContent(Intent intent, String packageName) {
        if (intent == null) {
            return null;
        }
        String action = intent.getAction();
        ArrayList<Uri> streams = new ArrayList<>();
        if (Intent.ACTION_SEND.equals(action)) {
            Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (stream instanceof Uri) {
                addStream(streams, (Uri) stream, packageName);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Parcelable> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (list != null) {
                for (Parcelable item : list) {
                    if (item instanceof Uri) {
                        addStream(streams, (Uri) item, packageName);
                    }
                }
            }
        } else {
            return null;
        }
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String shared = text == null ? null : text.toString().trim();
        if (shared != null && shared.length() == 0) {
            shared = null;
        }
        if (streams.isEmpty() && shared == null) {
            return null;
        }
        return new j2.e_2(streams, shared);
    }

    private static void addStream(ArrayList<Uri> streams, Uri uri, String packageName) {
        String scheme = uri.getScheme();
        if (!"content".equals(scheme)) {
            // Only content URIs carry a read grant; file paths are not forwarded.
            return;
        }
        String authority = uri.getAuthority();
        if (authority != null && packageName != null && authority.startsWith(packageName)) {
            return;
        }
        if (!streams.contains(uri)) {
            streams.add(uri);
        }
    }
}
