/*
 * Downloads the APK named by a manifest, verifies it and hands it to the package installer,
 * reporting progress and failures through WebsiteUpdater. If the download yields no file, the
 * NETWORK failure is set. A downloaded file is hashed with SHA-256 and then checked against the
 * running app for package name, version code and signing digests. Passing every check moves the
 * state to INSTALLING and starts an install session. Any failed check deletes the file and sets
 * CORRUPT, while an error from the install session sets INSTALL instead.
 */
package app.update.website;

import U5.B_2;

import X5.V_2;

import android.content.Context;

import app.update.FailureReason;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInstaller extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final WebsiteUpdateManifest manifest;

    public UpdateInstaller(Context context, WebsiteUpdateManifest manifest, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.manifest = manifest;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateInstaller installer = new UpdateInstaller(context, manifest, completion);
        installer.scope = value;
        return installer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        UpdateInstaller installer = (UpdateInstaller) create((B_2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        installer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            WebsiteUpdateManifest manifest = this.manifest;
            Context context = this.context;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Z1.c_2.w(result);
            B_2 scope = (B_2) this.scope;
            Object outcome;
            try {
                // Any throwable from downloadApk is caught and stored as a failure outcome rather
                // than propagated.
                outcome = WebsiteUpdater.downloadApk(context, manifest);
            } catch (Throwable e) {
                outcome = Z1.c_2.m(e);
            }
            Throwable failure = t5.m_2.a(outcome);
            if (failure != null) {
                Log.w("WebsiteUpdates", "Download failed: ".concat(failure.getClass().getSimpleName()));
            }
            File file = (File) (outcome instanceof t5.l_2 ? null : outcome);
            Unit unit = Unit.INSTANCE;
            if (file == null) {
                WebsiteUpdater updater = WebsiteUpdater.INSTANCE;
                WebsiteUpdater.setStatus(FailureReason.NETWORK);
                return unit;
            }
            V_2 stateFlow = WebsiteUpdater.stateFlow;
            Object value;
            // Retries until stateFlow.i accepts a copy built from the latest value; this runs only
            // once a file exists.
            while (!stateFlow.i(value = stateFlow.getValue(), WebsiteUpdateState.copy((WebsiteUpdateState) value, null, null, DownloadState.DOWNLOADING, false, 0L, false, 59))) {}
            WebsiteUpdater updater = WebsiteUpdater.INSTANCE;
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            FileInputStream stream = new FileInputStream(file);
            try {
                // The file is read in 262144-byte chunks. Only the count each read returns is fed
                // to the digest, so a short final chunk is hashed correctly.
                byte[] bs = new byte[262144];
                while (true) {
                    int read = stream.read(bs);
                    if (read < 0) {
                        break;
                    }
                    instance.update(bs, 0, read);
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    // On a read error, the stream and the error go to L5.a_2.g before the error
                    // propagates to the outer handler.
                    L5.a_2.g(stream, e1);
                }
            }
            L5.a_2.g(stream, null);
            byte[] bs = instance.digest();
            Intrinsics.checkNotNullExpressionValue(bs, "digest(...)");
            // The lowercase hex digest must match the manifest's checksum.
            if (Intrinsics.areEqual(u5.l_2.p0(bs, new LambdaSwitch(1)), manifest.sha256)) {
                PackageManager packageManager = context.getPackageManager();
                // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES.
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getPath(), 134217728);
                // null means the file could not be read as an APK, which also ends in the CORRUPT
                // branch.
                if (packageArchiveInfo != null) {
                    // getPackageInfo declares the checked NameNotFoundException; if it is thrown,
                    // it leaves through rethrow.
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728);
                    Set digests = WebsiteUpdater.signingDigests(packageArchiveInfo);
                    if (Intrinsics.areEqual(packageArchiveInfo.packageName, context.getPackageName())
                            && packageArchiveInfo.getLongVersionCode() == manifest.versionCode && !((Collection) digests).isEmpty()) {
                        Intrinsics.checkNotNull(packageInfo);
                        // The APK's set of signing digests must equal the installed app's set
                        // exactly, so an APK signed with an extra or different key fails.
                        if (digests.equals(WebsiteUpdater.signingDigests(packageInfo))) {
                            V_2 flow = WebsiteUpdater.stateFlow;
                            Object value1;
                            while (!flow.i(value1 = flow.getValue(), WebsiteUpdateState.copy((WebsiteUpdateState) value1, null, null, InstallState.INSTALLING, false, 0L, false, 59))) {}
                            Object outcome2;
                            try {
                                // installViaSession errors are caught, logged by class name and
                                // reported as INSTALL. The file is not deleted on this path.
                                WebsiteUpdater.installViaSession(context, file);
                                outcome2 = unit;
                            } catch (Throwable e1) {
                                outcome2 = Z1.c_2.m(e1);
                            }
                            Throwable e1 = t5.m_2.a(outcome2);
                            if (e1 != null) {
                                Log.w("WebsiteUpdates",
                                        "Install session failed: ".concat(e1.getClass().getSimpleName()));
                                WebsiteUpdater installUpdater = WebsiteUpdater.INSTANCE;
                                WebsiteUpdater.setStatus(FailureReason.INSTALL);
                            }
                            return unit;
                        }
                    }
                }
            }
            // Reached when the hash, archive info, package name, version code, digest count or
            // signer check fails. The file is deleted so a rejected APK is not kept.
            file.delete();
            WebsiteUpdater corruptUpdater = WebsiteUpdater.INSTANCE;
            WebsiteUpdater.setStatus(FailureReason.CORRUPT);
            return unit;
        } catch (Throwable cause) {
            // Anything thrown outside the inner catches, such as an IOException while hashing,
            // leaves unchanged through rethrow.
            throw rethrow(cause);
        }
    }

    /**
     * Throws the given throwable unchanged. The generic cast is erased at runtime, so checked
     * exceptions pass without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
