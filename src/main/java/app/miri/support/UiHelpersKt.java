package app.miri.support;

import java.util.Locale;

/**
 * Small shared helpers that the shrinker merged into one facade (ranges, packing, sizes). Only the
 * pure steps and the update-sheet rows (featureRow, updateStatusCard) are here; the other composables (StatusItem, ...), the file helpers
 * and the gesture helper that callers also name under this class are still to come.
 */
public final class UiHelpersKt {
    private UiHelpersKt() {
    }

    /** kotlin.random.Random(seed): the seeded XorWow generator, as the renamed Random type. */
    public static M5.Random createXorshiftRandom(int seed) {
        return new M5.e_2(kotlin.random.RandomKt.Random(seed));
    }

    /** value coerced into [min, max]. */
    public static float coerceFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The same as coerceFloat, under the other name some callers use. */
    public static float clamp(float value, float min, float max) {
        return coerceFloat(value, min, max);
    }

    /** value, at least min. */
    public static float maxFloat(float value, float min) {
        return value < min ? min : value;
    }

    /** value, at most max. */
    public static float minFloat(float value, float max) {
        return value > max ? max : value;
    }

    /** value coerced into [min, max]. */
    public static int coerceInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** value coerced into the range (kotlin's Int.coerceIn(IntRange)); an empty range throws. */
    public static int coerceIntRange(int value, kotlin.ranges.ClosedRange<Integer> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    /** value coerced into [min, max]. */
    public static long coerceLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The same as coerceLong, under the other name some callers use. */
    public static long clampLong(long value, long min, long max) {
        return coerceLong(value, min, max);
    }

    /** Two ints packed in one long, the first in the high 32 bits (as Compose packs a TextRange). */
    public static long packTwoInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** A byte count in megabytes with one decimal, e.g. 5347737 gives "5.1". */
    public static String bytesToMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0));
    }

    /**
     * Suspend: dispatches the gesture through the connected accessibility service and resumes when
     * it ends. True when it completed; false when it was cancelled or no service is connected.
     */
    public static Object dispatchGestureSuspend(android.accessibilityservice.GestureDescription gesture, kotlin.coroutines.Continuation continuation) {
        agent.a11y.ResumeStateD frame;
        if (continuation instanceof agent.a11y.ResumeStateD && (((agent.a11y.ResumeStateD) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (agent.a11y.ResumeStateD) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new agent.a11y.ResumeStateD(continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelBits) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                accessibility.BaseAccessibilityService service = accessibility.BaseAccessibilityService.instance;
                if (service == null) {
                    return Boolean.FALSE;
                }
                U5.t_2 done = U5.D_2.b();
                if (!service.dispatchGesture(gesture, new agent.a11y.GestureCallback(done), null)) {
                    return Boolean.FALSE;
                }
                frame.labelBits = 1;
                result = done.p(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return (Boolean) result;
    }

    private static app.vector.ButtonSpec closeIcon;

    /** material-icons' Icons.Filled.Close, built on first use and then reused. */
    public static app.vector.ButtonSpec closeIcon() {
        if (closeIcon == null) {
            closeIcon = new app.vector.IconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return closeIcon;
    }

    private static app.vector.ButtonSpec settingsIcon;

    /** material-icons' Icons.Filled.Settings, built on first use and then reused. */
    public static app.vector.ButtonSpec settingsIcon() {
        if (settingsIcon == null) {
            settingsIcon = new app.vector.IconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return settingsIcon;
    }

    private static app.vector.ButtonSpec appIcon;

    /** The app's own mark for sheet headers (the website-update sheet), built on first use and then reused. */
    public static app.vector.ButtonSpec appIcon() {
        if (appIcon == null) {
            appIcon = new app.vector.IconBuilder("App", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return appIcon;
    }

    /** One feature of a sheet: its icon beside a title and a detail line, both string resources. */
    public static void featureRow(Object icon, int titleRes, int detailRes, app.node.Composer composer, int changed) {
        app.screens.UrlSanitizer.updateStatusBar(icon instanceof l0.f_2 ? (l0.f_2) icon : null, titleRes, detailRes, (N.p_2) composer, changed);
    }

    /** The update card of the website-update sheet (app.screens.UrlSanitizer.updateCard). */
    public static void updateStatusCard(app.update.WebsiteUpdateState state, app.update.WebsiteUpdateManifest manifest, app.node.Composer composer, int changed) {
        app.screens.UrlSanitizer.updateCard(state, manifest, (N.p_2) composer, changed);
    }

    /**
     * The body of the status line (app.screens.UrlSanitizer.updateScreen): checking, the download
     * progress, verifying, installing, a failure, or (idle) the version offered by the manifest, if any.
     */
    public static void updateStatusLine(app.update.WebsiteUpdateState state, app.update.WebsiteUpdateManifest manifest, N.p_2 c) {
        Object phase = state.phase;
        String status;
        if (phase instanceof app.update.Downloading) {
            app.update.Downloading d = (app.update.Downloading) phase;
            status = "Downloading " + bytesToMegabytes(d.done) + " of " + bytesToMegabytes(d.total) + " MB";
        } else if (phase == app.update.website.DownloadState.INSTANCE) {
            status = "Verifying the download";
        } else if (phase == app.update.website.InstallState.INSTANCE) {
            status = "Installing";
        } else if (phase instanceof app.update.Failed) {
            status = "The update failed";
        } else if (state.checking) {
            status = "Checking for updates";
        } else if (manifest != null) {
            status = "Version " + manifest.versionName + " is available";
        } else {
            status = "No update available";
        }
        N.Emit.text(c, status, null);
    }

    private static l0.f_2 autoAwesomeIcon;

    /** material-icons' Icons.Filled.AutoAwesome (the sheet's header icon), built on first use and then reused. */
    public static l0.f_2 autoAwesomeIcon() {
        if (autoAwesomeIcon == null) {
            autoAwesomeIcon = new l0.e_2("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return autoAwesomeIcon;
    }

    /**
     * The head of the required-update screen: the version offered and its notes in the device's
     * language (else the English notes; none when the manifest has neither).
     */
    public static void LocalizedTextBlock(app.update.WebsiteUpdateManifest manifest, N.p_2 composer, int changed) {
        composer.S(-1201935614);
        java.util.Map notes = manifest.notes;
        Object text = notes.get(Locale.getDefault().getLanguage());
        if (text == null) {
            text = notes.get("en");
        }
        Object note = text;
        N.Emit.container(composer, "Column", null, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, "Version " + manifest.versionName, null);
            if (note != null) {
                N.Emit.text(inner, note, null);
            }
            return t5.z_2.a;
        });
        composer.r();
    }

    /** The status line of the required-update screen: the same line as the update sheet's. */
    public static void StatusMessage(app.update.WebsiteUpdateState state, app.update.WebsiteUpdateManifest manifest, N.p_2 composer, int changed) {
        app.screens.UrlSanitizer.updateScreen(state, manifest, composer, changed);
    }

    /**
     * The action of the required-update screen: one button that downloads and installs the update
     * (WebsiteUpdater.startInstallIfAllowed). Its label (ScreenLambda kind 9) shows the download size,
     * or the retry label after a failure; while a download, check or install runs it is disabled.
     */
    public static void StatusItem(app.update.WebsiteUpdateState state, app.update.WebsiteUpdateManifest manifest, Z.q_2 modifier, N.p_2 composer, int changed) {
        composer.S(-1201935615);
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object phase = state.phase;
        boolean enabled = !state.checking && (phase == app.update.website.HandoffState.INSTANCE || phase instanceof app.update.Failed);
        boolean changedCtx = composer.h(context);
        Object action = composer.G();
        if (changedCtx || action == N.l_2.a) {
            action = new app.update.UpdateActionLambda(context, 8);
            composer.a0(action);
        }
        N.Emit.button(composer, "Button", action, modifier, enabled, new V.b_2(-1201935616, new app.ui.ScreenLambda(9, state, manifest), true), s.n0_2.a);
        composer.r();
    }
    /** A sheet with a title over its content; dismissing it calls onDismiss. */
    public static void DismissibleSheet(String title, I5.a_2 onDismiss, V.b_2 content, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "Sheet", onDismiss, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, title, null);
            return t5.z_2.a;
        }, content);
    }

    /** The attachment copy step; the same as app.files.FileSaver.copyTo. */
    public static long copyStreamToFile(kotlin.jvm.functions.Function0 open, java.io.File target, long maxBytes,
            String tooLargeMessage, kotlin.jvm.functions.Function1 messages) throws java.io.IOException {
        return app.files.FileSaver.copyTo(open, target, maxBytes, tooLargeMessage, messages);
    }

    /** The image attachment step; the same as app.files.FileSaver.saveToStorage. */
    public static app.agent.FileAttachment saveBitmapToFile(java.io.File source, String name, String safeName,
            java.io.File dir, kotlin.jvm.functions.Function1 messages) throws java.io.IOException {
        return app.files.FileSaver.saveToStorage(source, name, safeName, dir, messages);
    }
}
