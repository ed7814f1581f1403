/*
 * Loads, checks, downloads and installs an app update offered by a website, keeping its progress
 * in one shared state value held in stateFlow. Each change to that state uses the same loop: it
 * reads the current value, builds a changed copy with WebsiteUpdateState.copy, and passes both to
 * flow.i until that call returns true. The SharedPreferences file "website_update" persists the
 * manifest JSON, the dismissed version, the tried flag and the last check time, and loadManifest
 * brings these into the state once. checkForUpdate and startInstallIfAllowed start background work
 * through D_2.y on scope, and installViaSession commits the downloaded APK through the platform
 * PackageInstaller.
 */
package app.update.website;

import app.tasks.TaskRunnable;
import app.ui.IndexedValueSupplier;

import compat.SessionParamsHelper;
import input.SessionParamsHelperT;
import app.status.UpdateStatusResolver;
import app.update.Downloading;
import app.update.Failed;
import app.update.FailureReason;
import app.update.SettingsChangeHandler;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;

import U5.D_2;
import U5.s0_2;
import U5.z0;

import X5.F;
import X5.K_2;
import X5.V_2;

import Y4.i5_2;

import Z4.i2_2;

import Z5.c_2;

import b6.d_2;

import t5.o_2;

import C3.b_2;
import L5.a_2;
import R5.p_2;
import u5.l_2;
import u5.m_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import dev.dalmedor.app.R;
import dev.dalmedor.app.update.WebsiteUpdateReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WebsiteUpdater {
    public static final WebsiteUpdater INSTANCE = new WebsiteUpdater();

    /**
     * The state starts with no manifest, SettingsChangeHandler.NONE, HandoffState.IDLE, and false
     * or zero for the remaining values, until loadManifest fills it from preferences.
     */
    public static final V_2 stateFlow = K_2.b(new WebsiteUpdateState(null, SettingsChangeHandler.NONE, HandoffState.IDLE, false, 0L, false));
    public static final F stateHolder = new F(stateFlow);
    public static final c_2 scope = D_2.c(i2_2.t(D_2.e(), d_2.c));
    public static final o_2 httpClient = i5_2.t(new IndexedValueSupplier(11));
    /** Address of the update feed; tests point it at a replacement site on this machine. */
    public static String feedUrl = "https://updates.example/beta/update.json";
    /**
     * Holds the job started for UpdateInstaller, which startInstallIfAllowed checks so that a
     * second install does not start while this one is still active.
     */
    public static z0 updateJob;
    /**
     * The first loadManifest call sets this, so later calls return without reading preferences
     * again.
     */
    public static boolean initialized;

    /**
     * Because the method is synchronized, two threads calling at once cannot both pass the
     * initialized check. When no JSON is stored under "manifest", the manifest is null and its
     * status is resolved from null.
     */
    public final synchronized void loadManifest(Context context) {
        if (initialized) return;
        initialized = true;
        SharedPreferences prefs = context.getSharedPreferences("website_update", 0);
        String json = prefs.getString("manifest", null);
        WebsiteUpdateManifest manifest = json != null ? WebsiteUpdateManifest.Companion.parse(json) : null;
        V_2 flow = stateFlow;
        // retry until the state update wins the compare-and-set race
        while (true) {
            Object oldValue = flow.getValue();
            // The new copy carries the parsed manifest, its resolved status, and the persisted
            // "dismissed" and "tried" values, so these come back after a restart.
            if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, manifest, UpdateStatusResolver.resolve(manifest), null, false, prefs.getLong("dismissed", 0L), prefs.getBoolean("tried", false), 12))) break;
        }
        // The name from apkFileName is passed to CacheCleaner only when the resolved status is not
        // NONE, which is when this update is still needed.
        String keepName = UpdateStatusResolver.resolve(manifest) != SettingsChangeHandler.NONE ? apkFileName(manifest) : "";
        D_2.y(scope, null, null, new CacheCleaner(context, keepName, null), 3);
    }

    /**
     * Skips when a check is already marked as running. It also skips when the last check was under
     * an hour ago and force is false. For example, if "checked" was stored 1,800,000 ms ago,
     * 1,800,000 < 3,600,000 and the call returns. Otherwise it marks the state as checking and
     * hands prefs to ManifestFetcher.
     */
    public final void checkForUpdate(Context context, boolean force) {
        Context applicationContext = context.getApplicationContext();
        loadManifest(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("website_update", 0);
        if (((WebsiteUpdateState) stateFlow.getValue()).checking) return;
        // automatic checks run at most once an hour
        if (!force && System.currentTimeMillis() - prefs.getLong("checked", 0L) < 3600000) return;
        V_2 flow = stateFlow;
        while (true) {
            Object oldValue = flow.getValue();
            if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, null, true, 0L, false, 55))) break;
        }
        D_2.y(scope, null, null, new ManifestFetcher(prefs, null), 3);
    }

    /**
     * Starts nothing unless a manifest is present, its status is not NONE and no earlier updateJob
     * is still active. If the app may not request package installs, the handoff state goes back to
     * HandoffState.IDLE and no download starts. openUnknownSourcesSettings opens the screen where
     * that permission is granted.
     */
    public static void startInstallIfAllowed(Context context) {
        Context applicationContext = context.getApplicationContext();
        WebsiteUpdateManifest update = ((WebsiteUpdateState) stateFlow.getValue()).manifest;
        if (update == null) return;
        if (((WebsiteUpdateState) stateFlow.getValue()).need == SettingsChangeHandler.NONE) return;
        if (updateJob != null) {
            z0 job = updateJob;
            if (job != null && job.isActive()) return;
        }
        if (!applicationContext.getPackageManager().canRequestPackageInstalls()) {
            V_2 flow = stateFlow;
            while (true) {
                Object oldValue = flow.getValue();
                if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, HandoffState.IDLE, false, 0L, false, 59))) break;
            }
        } else {
            // The stored job is what the isActive check above sees on the next call.
            updateJob = D_2.y(scope, null, null, new UpdateInstaller(applicationContext, update, null), 3);
        }
    }

    public static void openUnknownSourcesSettings(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The Intent data is "package:" followed by this app's package name, so the settings
        // screen opens for this app only.
        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())));
        String string = applicationContext.getString(R.string.browser_required, new Object[]{applicationContext.getString(R.string.install_permission_title)});
        // After the settings activity starts, a TaskRunnable is posted to the main looper with the
        // browser_required text, formatted with the install_permission_title string.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(6, applicationContext, string));
    }

    /**
     * Removes the stored dismissed version and sets "tried" to true. apply writes these
     * asynchronously, and the state copy is updated at once with tried set to true.
     */
    public static void resetDismissal(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("website_update", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("dismissed");
        editor.putBoolean("tried", true);
        editor.apply();
        V_2 flow = stateFlow;
        while (true) {
            Object oldValue = flow.getValue();
            if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, null, false, 0L, true, 15))) {
                return;
            }
        }
    }

    /**
     * Does nothing when the state holds no manifest. Otherwise the manifest's versionCode goes
     * both to preferences and to the state.
     */
    public static void dismiss(Context context) {
        V_2 flow = stateFlow;
        WebsiteUpdateManifest manifest = ((WebsiteUpdateState) flow.getValue()).manifest;
        if (manifest != null) {
            SharedPreferences prefs = context.getSharedPreferences("website_update", 0);
            SharedPreferences.Editor editor = prefs.edit();
            // the dismissed version is remembered so the same update is not offered again
            long version = manifest.versionCode;
            editor.putLong("dismissed", version);
            editor.apply();
            while (true) {
                Object oldValue = flow.getValue();
                if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, null, false, version, false, 47))) break;
            }
        }
    }

    /**
     * Moves the handoff state to Failed with the given reason.
     */
    public static void setStatus(FailureReason detail) {
        V_2 flow = stateFlow;
        while (true) {
            Object oldValue = flow.getValue();
            if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, new Failed(detail), false, 0L, false, 59))) break;
        }
    }

    /**
     * The final file is "<apkFileName>.apk" in the "website-update" cache folder, and bytes are
     * first written to a ".part" file next to it. If the final file already has exactly
     * manifest.size bytes, it is returned without any network access.
     */
    public static final File downloadApk(Context context, WebsiteUpdateManifest manifest) throws IOException {
        File dir = new File(context.getCacheDir(), "website-update");
        dir.mkdirs();
        File file = new File(dir, apkFileName(manifest) + ".apk");
        if (file.length() == manifest.size) {
            return file;
        }
        File part = new File(dir, file.getName() + ".part");
        // A partial file longer than the expected size cannot be a prefix of the APK, so it is
        // deleted and the download starts from zero.
        if (part.length() > manifest.size) part.delete();
        long done = part.length();
        long total = manifest.size;
        V_2 flow = stateFlow;
        while (true) {
            Object oldValue = flow.getValue();
            if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, new Downloading(done, total), false, 0L, false, 59))) {
                break;
            }
        }
        // When the partial file already holds all the bytes, no request is made and only the size
        // check and the rename below run.
        if (done < total) {
            Request.Builder builder = new Request.Builder();
            builder.url(manifest.url);
            // ask the server to continue after the bytes already in the partial file
            if (done > 0L) {
                builder.header("Range", "bytes=" + done + "-");
            }
            Request request = builder.build();
            Response response = ((OkHttpClient) httpClient.getValue()).newCall(request).execute();
            Throwable responseFailure = null;
            try {
                // For example, with size 10,000,000 and a 4,000,000-byte partial file, the request
                // asks for "bytes=4000000-". A 206 reply appends to the file, while a 200 reply
                // resets done to 0 and overwrites the file.
                int code = response.code();
                boolean resumed = code == 206;
                // A failed status throws before the partial file is opened, so the bytes already
                // saved stay for the next attempt.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(("HTTP " + code).toString());
                }
                // a full response replaces the partial file instead of appending to it
                if (!resumed) {
                    done = 0L;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The second argument picks append mode only for a resumed (206) reply.
                FileOutputStream out = new FileOutputStream(part, resumed);
                Throwable outFailure = null;
                try {
                    InputStream input = body.byteStream();
                    Throwable inputFailure = null;
                    try {
                        // Progress is measured from the byte count at the start, so the first
                        // report after a resume comes 524,288 new bytes later. With the
                        // 65,536-byte buffer, that is every eight full reads.
                        long reported = done;
                        byte[] buf = new byte[65536];
                        while (true) {
                            int read = input.read(buf);
                            if (read < 0) {
                                break;
                            }
                            out.write(buf, 0, read);
                            done += read;
                            // publish progress every 512 KiB
                            if (done - reported >= 524288) {
                                while (true) {
                                    Object oldValue = flow.getValue();
                                    if (flow.i(oldValue, WebsiteUpdateState.copy((WebsiteUpdateState) oldValue, null, null, new Downloading(done, total), false, 0L, false, 59))) {
                                        break;
                                    }
                                }
                                reported = done;
                            }
                        }
                    } catch (Throwable t) {
                        // Each resource's failure is recorded and passed with it to a_2.g in the
                        // finally block, so that call sees whether the body ended by an exception.
                        inputFailure = t;
                        throw t;
                    } finally {
                        a_2.g(input, inputFailure);
                    }
                } catch (Throwable t) {
                    outFailure = t;
                    throw t;
                } finally {
                    a_2.g(out, outFailure);
                }
            } catch (Throwable t) {
                responseFailure = t;
                throw t;
            } finally {
                a_2.g(response, responseFailure);
            }
        }
        // The partial file must match manifest.size exactly. A mismatch throws with the actual
        // length and leaves the partial file on disk.
        if (!(part.length() == total)) {
            throw new IllegalStateException(("Size " + part.length()).toString());
        }
        // The final name appears only through this rename, so a complete file under it is what the
        // early return above relies on.
        if (part.renameTo(file)) {
            return file;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * The name is "miri-", the versionCode, "-", and the result of p_2.C0(12, manifest.sha256).
     * For example, versionCode 42 gives "miri-42-" followed by that result. A null manifest gives
     * an empty string.
     */
    public static String apkFileName(WebsiteUpdateManifest manifest) {
        String name;
        if (manifest != null) {
            String checksum = p_2.C0(12, manifest.sha256);
            name = "miri-" + manifest.versionCode + "-" + checksum;
        } else {
            name = null;
        }
        return name == null ? "" : name;
    }

    /**
     * Before creating a new session, it abandons every session this app already owns. A failure to
     * abandon one is passed to Z1.c_2.m and the loop moves on to the next.
     */
    public static final void installViaSession(Context context, File file) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        Iterable<PackageInstaller.SessionInfo> mySessions = installer.getMySessions();
        for (PackageInstaller.SessionInfo sessionInfo : mySessions) {
            try {
                installer.abandonSession(sessionInfo.getSessionId());
            } catch (Throwable t) {
                // a session that cannot be abandoned is ignored
                Z1.c_2.m(t);
            }
        }
        // full install of this app, reason: user request
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
        params.setAppPackageName(context.getPackageName());
        params.setSize(file.length());
        params.setInstallReason(4);
        // The extra session options are applied only on API 31 and newer, and on API 33 and newer.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            SessionParamsHelper.setApi31Options(params);
        }
        if (sdk >= 33) {
            SessionParamsHelperT.setApi33Options(params);
        }
        int sessionId = installer.createSession(params);
        PackageInstaller.Session session = installer.openSession(sessionId);
        Throwable sessionFailure = null;
        try {
            // The APK is written as one entry named "miri.apk", declared with the file's full
            // length.
            OutputStream out = session.openWrite("miri.apk", 0L, file.length());
            Throwable outFailure = null;
            try {
                FileInputStream input = new FileInputStream(file);
                Throwable inputFailure = null;
                try {
                    // The input stream is closed in the finally block before the fsync call.
                    b_2.h(input, out, 8192);
                } catch (Throwable t) {
                    inputFailure = t;
                    throw t;
                } finally {
                    a_2.g(input, inputFailure);
                }
                // The data is synced before the output stream is closed, and the stream closes
                // before commit is called.
                session.fsync(out);
            } catch (Throwable t) {
                outFailure = t;
                throw t;
            } finally {
                a_2.g(out, outFailure);
            }
            Intent intent = new Intent(context, WebsiteUpdateReceiver.class).setPackage(context.getPackageName());
            // FLAG_MUTABLE | FLAG_UPDATE_CURRENT
            PendingIntent pi = PendingIntent.getBroadcast(context, sessionId, intent, 167772160);
            session.commit(pi.getIntentSender());
        } catch (Throwable t) {
            sessionFailure = t;
            throw t;
        } finally {
            a_2.g(session, sessionFailure);
        }
    }

    /**
     * Returns one hex-like string per APK content signer, built from the signer certificate's
     * SHA-256 hash through l_2.p0 with LambdaSwitch(1). Missing signing info or signers gives an
     * empty result. Since the result is a Set, equal digests appear only once.
     */
    public static Set<String> signingDigests(PackageInfo info) throws IOException, NoSuchAlgorithmException {
        Signature[] apkContentsSigners;
        SigningInfo signingInfo = info.signingInfo;
        if (signingInfo != null) {
            apkContentsSigners = signingInfo.getApkContentsSigners();
        } else {
            apkContentsSigners = null;
        }
        if (apkContentsSigners == null) {
            apkContentsSigners = new Signature[0];
        }
        ArrayList<String> digests = new ArrayList<>(apkContentsSigners.length);
        for (Signature cert : apkContentsSigners) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(cert.toByteArray());
            digests.add(l_2.p0(hash, new LambdaSwitch(1)));
        }
        return m_2.O0(digests);
    }
}
