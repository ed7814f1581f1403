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
        N.p_2 c = (N.p_2) composer;
        c.S(-1201935612);
        String title = app.res.StringResources.string(titleRes, composer);
        String detail = app.res.StringResources.string(detailRes, composer);
        N.Emit.container(c, "Row", null, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.leaf(inner, "Icon", null, null);
            N.Emit.text(inner, title, null);
            N.Emit.text(inner, detail, null);
            return t5.z_2.a;
        });
        c.r();
    }

    /**
     * The status line of the website-update sheet: checking, the download progress, verifying,
     * installing, a failure, or (idle) the version offered by the manifest, if any.
     */
    public static void updateStatusCard(app.update.WebsiteUpdateState state, app.update.WebsiteUpdateManifest manifest, app.node.Composer composer, int changed) {
        N.p_2 c = (N.p_2) composer;
        c.S(-1201935613);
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
        N.Emit.container(c, "Card", null, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, status, null);
            return t5.z_2.a;
        });
        c.r();
    }
}
