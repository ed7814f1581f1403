/*
 * Collects static helpers used across the app: recursive file deletion, matching of spoken replies
 * against prompt choices, parsing of the "features" JSON into a FeatureConfig, device checks
 * (assistant selection, battery, push-token state), two Compose UI pieces and a text-layout
 * constraint builder. Several helpers wrap each fallible step in try/catch and turn a
 * FailureResult into null or false, so malformed input degrades to an absent value instead of an
 * exception. The shared preferences file "miri_push" is shared state: loadPushToken reads
 * "registration_token" from it and deletePushToken removes that entry, so a later load returns
 * null. The vector icons are built on first request and kept in static fields, and
 * applyFontVariations keeps one Paint per thread.
 */
package app.core;

import app.agent.notify.AgentNotifications;
import app.agent.notify.FirebaseApp;

import androidx.activity.result.ActivityResultRegistry;

import app.voice.PowerState;
import app.miri.ActionHandler;
import app.miri.MiriPendingAction;
import app.miri.NativeActionHandler;
import app.miri.ArgsLambda;
import app.miri.SettingsContent;
import app.miri.RetryLambda;
import app.miri.SessionStartCoroutine;

import collections.EmptyMap;
import collections.ListUtils;
import collections.MapUtils;

import compat.AppContextHolder;

import contracts.SheetCallback;

import coroutines.EmptyContext;

import app.dispatch.DispatchHolder;

import features.FeatureConfig;
import features.FeatureTargets;

import filesystem.FilePath;
import filesystem.FileStore;

import flow.FlowHolder;

import fonts.AxisValueProvider;
import fonts.FontSpec;
import fonts.PaintCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import futures.ArrowType;
import futures.CallBlock;
import futures.UpdateStatus;

import geometry.ConstraintsUtil;

import app.graphics.ColorBrush;
import graphics.SolidBrush;

import initializers.StateInitializer;

import json.JsonArray;
import json.JsonElement;
import json.JsonElements;
import json.JsonObject;

import jvm.Intrinsics;

import lambdas.ComposableLambdas;

import launcher.ActivityResultLocal;
import launcher.KeyFactory;
import launcher.LauncherHolder;
import launcher.ManagedLauncher;

import listeners.CompletionListener;

import material.ButtonDefaults;
import material.ColorScheme;
import material.LocalContentColorKey;
import material.SurfaceComposable;

import measure.DensityConverter;

import modifiers.Modifiers;

import notifications.NotificationHelper;

import paths.LauncherEffect;
import paths.PathHelpers;

import pushsync.PushToken;

import ranges.RangeUtils;

import androidx.activity.result.ActivityResultRegistryOwner;

import results.ResultUtils;

import runtime.ComposeEffect;
import app.node.Composer;
import runtime.ComposerDefaults;
import runtime.Effects;
import app.node.EmptyMarker;
import runtime.LocalKey;
import app.node.MutableState;
import app.node.ScopeUpdateRecord;
import runtime.StateEffect;
import app.node.StateHolder;
import runtime.StaticLocal;
import runtime.ToggleCallback;

import saveable.SaveableHelpers;

import app.agent.MainScreenContent;
import app.agent.QueuedAction;

import session.SessionState;

import shapes.CornerShape;
import shapes.CornerShapes;

import sizing.ConstraintsBuilder;

import text.StringUtils;

import app.ui.AppTheme;
import app.ui.ComposableDispatcher;
import app.ui.MiriColors;

import threads.NamedThreadFactory;

import tuples.FailureResult;
import tuples.Pair;

import vector.AbsoluteHorizontalLineTo;
import vector.ButtonSpec;
import vector.ClosePath;
import vector.HorizontalLineTo;
import vector.IconBuilder;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalLineTo;
import vector.VectorDefaults;
import vector.VectorPathBuilder;

import app.agent2.ActionChoice;
import app.agent2.ActionPrompt;
import app.agent2.VoiceKeywords;

import workers.RunnableTask;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import dev.dalmedor.app.assist.AgentVoiceInteractionService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppHelpers {
    /**
     * Each icon field read by a get...Icon method below stays null until that getter first builds
     * it; afterwards the getter returns the stored object without rebuilding.
     */
    public static ButtonSpec filledStopIcon;
    public static ButtonSpec autoMirroredArrowForwardIcon;
    public static ButtonSpec cachedIcon;
    public static ButtonSpec expandMoreIcon;
    public static ButtonSpec alarmIcon;
    public static ButtonSpec scheduleIcon;
    public static ButtonSpec checkCircleIcon;
    public static ButtonSpec visibilityIcon;
    public static ButtonSpec keyIcon;
    public static ButtonSpec menuIcon;
    public static ButtonSpec closeIcon;
    public static app.vector.ImageVector playArrowIcon;
    public static ButtonSpec infoIcon;
    public static ButtonSpec shareIcon;

    /**
     * Subclasses supply these abstract members; none of the static helpers in this class calls
     * them.
     */
    public abstract boolean canMerge(ArrowType arrowType, CallBlock callBlock, CallBlock callBlock2);

    public abstract boolean canReplace(ArrowType arrowType, Object obj, Object obj2);

    public abstract boolean canSwap(ArrowType arrowType, UpdateStatus updateStatus, UpdateStatus updateStatus2);

    public abstract View getViewById(int i);

    public abstract boolean isReady();

    public abstract void onStateChanged(UpdateStatus updateStatus, UpdateStatus updateStatus2);

    public abstract void onUncaughtError(UpdateStatus updateStatus, Thread thread);


    /** Deletes everything below the directory; the first I/O error is rethrown after all entries were tried. */
    public static final void deleteRecursively(FileStore fileStore, FilePath directory) {
        List children;
        // Listing happens before any deletion, so a listing failure leaves the tree untouched.
        try {
            children = fileStore.list(directory);
        } catch (Throwable th) {
            // A directory that does not exist counts as already empty and returns quietly; any
            // other listing failure is rethrown at once.
            if (th instanceof FileNotFoundException) {
                return;
            }
            throw sneakyThrow(th);
        }
        IOException firstError = null;
        for (FilePath child : (List<FilePath>) children) {
            try {
                // Subdirectories are emptied first so that deleting the child itself afterwards
                // targets an empty directory.
                if (fileStore.metadata(child).isDirectory) {
                    deleteRecursively(fileStore, child);
                }
                fileStore.delete(child);
            } catch (Throwable th2) {
                // Only IOExceptions are deferred; any other throwable stops the walk immediately
                // and leaves the remaining entries in place.
                if (!(th2 instanceof IOException)) {
                    throw sneakyThrow(th2);
                }
                // Later IOExceptions are dropped; only the first one survives to the final
                // rethrow, so the loop keeps trying every remaining sibling.
                if (firstError == null) {
                    firstError = (IOException) th2;
                }
            }
        }
        if (firstError != null) {
            throw sneakyThrow(firstError);
        }
    }

    /** True if the text equals the expected one, also when it is wrapped in one outer pair of parentheses. */
    public static boolean matchesIgnoringOuterParens(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        // An exact match wins before any bracket scanning; an empty current string can then only
        // fail.
        if (current.equals(expected)) {
            return true;
        }
        if (current.length() == 0) {
            return false;
        }
        // depth counts open brackets. For "(a)(b)" the first ')' at index 2 brings depth back to 0
        // before the end, so the text is not one outer pair and the result is false.
        int depth = 0;
        for (int index = 0; index < current.length(); index++) {
            char charAt = current.charAt(index);
            // The text must start with '(' or it cannot be wrapped; "a(b)" fails on its first
            // character.
            if (index == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')') {
                depth--;
                // Reaching depth 0 anywhere but the last character means the opening bracket
                // closed early.
                if (depth == 0 && index != current.length() - 1) {
                    return false;
                }
            }
        }
        // Unbalanced text such as "((a)" ends with depth 1 and returns false. With balance, "( abc
        // )" is cut to " abc ", trimmed to "abc" and compared; "((a))" becomes "(a)", so only one
        // layer is removed and it does not match "a".
        if (depth == 0) {
            String substring = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return Intrinsics.areEqual(StringUtils.trim(substring).toString(), expected);
        }
        return false;
    }

    /**
     * Reports whether this app's AgentVoiceInteractionService is the selected assistant, first
     * from the secure voice_interaction_service setting and otherwise from the assistant role.
     */
    public static boolean isAssistantSelected(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ComponentName componentName = new ComponentName(context.getPackageName(), AgentVoiceInteractionService.class.getName());
        Object lookup;
        try {
            // Reading the setting can throw; a failure is kept as a FailureResult and treated
            // below like a missing value.
            lookup = Settings.Secure.getString(context.getContentResolver(), "voice_interaction_service");
        } catch (Throwable th) {
            lookup = ResultUtils.createFailure(th);
        }
        String selectedService = (String) (lookup instanceof FailureResult ? null : lookup);
        // A non-blank setting decides on its own: naming another service gives false without
        // consulting RoleManager, and a string unflattenFromString cannot parse yields null, which
        // never equals the expected component.
        if (selectedService != null && !StringUtils.isBlank(selectedService)) {
            return Intrinsics.areEqual(ComponentName.unflattenFromString(selectedService), componentName);
        }
        Object roleCheck;
        // Fallback when the setting is missing, blank or unreadable: a null RoleManager counts as
        // not holding the role.
        try {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            roleCheck = Boolean.valueOf(roleManager != null && roleManager.isRoleHeld("android.app.role.ASSISTANT"));
        } catch (Throwable th2) {
            roleCheck = ResultUtils.createFailure(th2);
        }
        // Any failure during the role check yields false.
        return ((Boolean) (roleCheck instanceof FailureResult ? Boolean.FALSE : roleCheck)).booleanValue();
    }

    /**
     * Returns null when "features" is missing, not an array, or its lookup throws; otherwise
     * always returns a FeatureConfig, with absent features giving null targets, false flags, null
     * quota params and a minimum version of 0.
     */
    public static FeatureConfig parseFeatureConfig(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "result");
        JsonObject quotaParams = null;
        Object featuresResult;
        try {
            JsonElement features = (JsonElement) jsonObject.get("features");
            if (features != null) {
                featuresResult = JsonElements.asJsonArray(features);
            } else {
                featuresResult = null;
            }
        } catch (Throwable th) {
            featuresResult = ResultUtils.createFailure(th);
        }
        // The try covers both the lookup and the array conversion, so a non-array "features" value
        // lands here as null rather than throwing.
        JsonArray featureArray = (JsonArray) (featuresResult instanceof FailureResult ? null : featuresResult);
        if (featureArray == null) {
            return null;
        }
        ArrayList<JsonObject> featureObjects = new ArrayList<>();
        // Elements that are not JSON objects are skipped silently instead of failing the whole
        // parse.
        for (JsonElement element : (List<JsonElement>) featureArray.content) {
            Object objectResult;
            try {
                objectResult = JsonElements.asJsonObject(element);
            } catch (Throwable th) {
                objectResult = ResultUtils.createFailure(th);
            }
            if (objectResult instanceof FailureResult) {
                objectResult = null;
            }
            JsonObject feature = (JsonObject) objectResult;
            if (feature != null) {
                featureObjects.add(feature);
            }
        }
        // Each feature with an id contributes (id, target); target may be null when missing.
        // Features without an id are left out of the map but still take part in the two searches
        // below, where their id compares as null.
        ArrayList<Pair> targets = new ArrayList<>();
        for (JsonObject feature : featureObjects) {
            String id = stringField("id", feature);
            Pair pair;
            if (id != null) {
                pair = new Pair(id, stringField("target", feature));
            } else {
                pair = null;
            }
            if (pair != null) {
                targets.add(pair);
            }
        }
        // The map is keyed by the trimmed id from stringField, so " local-codex " counts as
        // "local-codex".
        Map map = MapUtils.toMap(targets);
        // Only the first feature with this id is used; later duplicates are ignored, as in the
        // search that follows.
        JsonObject quotaFeature = null;
        for (JsonObject feature : featureObjects) {
            if (Intrinsics.areEqual(stringField("id", feature), "local-codex-quota")) {
                quotaFeature = feature;
                break;
            }
        }
        JsonObject updateFeature = null;
        for (JsonObject feature : featureObjects) {
            if (Intrinsics.areEqual(stringField("id", feature), "play-update-required")) {
                updateFeature = feature;
                break;
            }
        }
        Long minVersionCode = null;
        if (updateFeature != null) {
            Object versionResult;
            try {
                // min_version_code is read from params only when params is an object; a
                // non-numeric or non-primitive value ends as null through longOrNull or the catch.
                Object paramsValue = updateFeature.get("params");
                JsonObject updateParams = paramsValue instanceof JsonObject ? (JsonObject) paramsValue : null;
                JsonElement minVersion = updateParams != null ? (JsonElement) updateParams.get("min_version_code") : null;
                if (minVersion != null) {
                    versionResult = JsonElements.longOrNull(JsonElements.asJsonPrimitive(minVersion));
                } else {
                    versionResult = null;
                }
            } catch (Throwable th) {
                versionResult = ResultUtils.createFailure(th);
            }
            minVersionCode = (Long) (versionResult instanceof FailureResult ? null : versionResult);
        }
        // The lookups return the trimmed target strings; a missing feature or missing target gives
        // a null before parseTarget is called.
        String offer = (String) map.get("full-version-offer");
        String offerTarget = offer != null ? FeatureTargets.parseTarget(offer) : null;
        String tool = (String) map.get("full-version-tool");
        String toolTarget = tool != null ? FeatureTargets.parseTarget(tool) : null;
        // For the flags only the presence of the id matters, not its target.
        boolean localCodex = map.containsKey("local-codex");
        // quotaParams stays null when no quota feature exists; a quota feature whose params are
        // missing or not an object gets an empty object instead, so callers can tell "absent" from
        // "present without params".
        if (quotaFeature != null) {
            Object paramsValue = quotaFeature.get("params");
            if (paramsValue instanceof JsonObject) {
                quotaParams = (JsonObject) paramsValue;
            }
            if (quotaParams == null) {
                quotaParams = new JsonObject(EmptyMap.INSTANCE);
            }
        }
        // Negative values are clamped:
        // {"id":"play-update-required","params":{"min_version_code":-5}} gives 0, and a missing
        // value also gives 0.
        long minVersion = minVersionCode != null ? RangeUtils.coerceAtLeast(minVersionCode.longValue(), 0L) : 0L;
        boolean whatsappActions = map.containsKey("whatsapp-phone-actions");
        return new FeatureConfig(offerTarget, toolTarget, localCodex, quotaParams, minVersion, whatsappActions);
    }

    /** Maps a spoken reply to the id of a single matching choice, or "cancel". */
    public static String matchChoice(String text, ActionPrompt actionPrompt) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actionPrompt, "prompt");
        String spoken = VoiceKeywords.stripWakeWords(text);
        // Stop words are checked before ordinals and labels, so a stop word cancels even if a
        // choice carries the same label.
        if (VoiceKeywords.stopWords.contains(spoken)) {
            return "cancel";
        }
        // An ordinal word picks a choice by its position in prompt.choices; a position beyond the
        // list returns null instead of falling through to label matching.
        Integer ordinal = (Integer) VoiceKeywords.ordinals.get(spoken);
        List list = actionPrompt.choices;
        if (ordinal != null) {
            ActionChoice actionChoice = (ActionChoice) ListUtils.getOrNull(ordinal.intValue(), list);
            if (actionChoice != null) {
                return actionChoice.id;
            }
            return null;
        }
        Iterator it = list.iterator();
        ActionChoice match = null;
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ActionChoice choice = (ActionChoice) it.next();
            Set affirmatives = VoiceKeywords.affirmatives;
            // A choice matches on its whole normalized label or on the part before " · ", so for a
            // label "Alarm · 7:00" the reply "alarm" may match if normalize lowercases.
            if (Intrinsics.areEqual(VoiceKeywords.normalize(choice.label), spoken) || Intrinsics.areEqual(VoiceKeywords.normalize(StringUtils.substringBefore(choice.label, " · ")), spoken)) {
                // A second match makes the reply ambiguous: match is reset and the loop stops, so
                // two choices with equal labels give null.
                if (found) {
                    match = null;
                    break;
                }
                match = choice;
                found = true;
            }
        }
        // Null means no choice or more than one choice matched.
        if (match != null) {
            return match.id;
        }
        return null;
    }

    /**
     * Reads key as trimmed primitive content, or null when the key is absent, the content is null,
     * or the lookup or conversion throws; the key comes first in the argument list.
     */
    public static final String stringField(String key, JsonObject jsonObject) {
        Object result;
        try {
            JsonElement element = (JsonElement) jsonObject.get(key);
            if (element != null) {
                result = JsonElements.contentOrNull(JsonElements.asJsonPrimitive(element));
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        String value = (String) (result instanceof FailureResult ? null : result);
        // Trimming happens after the null check, so a value of only spaces comes back as an empty
        // string, not null.
        return value != null ? StringUtils.trim(value).toString() : null;
    }

    /**
     * Reads the sticky battery broadcast and the power-save flag into a PowerState of percent,
     * plugged and power-save.
     */
    public static PowerState readBatteryStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Registering with a null receiver only fetches the current sticky broadcast; null means
        // none was available, and every value then falls back.
        Intent batteryIntent = AppContextHolder.registerReceiver(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 4);
        int level = batteryIntent != null ? batteryIntent.getIntExtra("level", -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra("scale", -1) : -1;
        // The percent is integer division: level 57 of scale 100 gives 57, level 1 of scale 3
        // gives 33. A missing or negative level, or a scale of 0 or less, gives -1. Any nonzero
        // "plugged" extra counts as plugged.
        return new PowerState((level < 0 || scale <= 0) ? -1 : (level * 100) / scale, (batteryIntent != null ? batteryIntent.getIntExtra("plugged", 0) : 0) != 0, context.getSystemService(PowerManager.class).isPowerSaveMode());
    }

    /**
     * Reads the reader to its end into a String; the reader is left open for the caller to close.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            // A read returning 0 keeps the loop going; only -1 ends it. Exceptions, I/O ones
            // included, escape unchecked through sneakyThrow.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the stored token with its notification-enabled state, or null when no token is
     * stored or the stored text fails TOKEN_PATTERN.
     */
    public static PushToken loadPushToken(Context context) {
        NotificationChannel notificationChannel;
        String storedToken = context.getSharedPreferences("miri_push", 0).getString("registration_token", null);
        // Enabled requires three things: below API 33 the permission counts as granted, otherwise
        // POST_NOTIFICATIONS must be granted (0 is PERMISSION_GRANTED); notifications must be on
        // for the app; and the "miri_push" channel must be missing or have importance other than 0
        // (IMPORTANCE_NONE). It is computed even when no token ends up being returned.
        boolean enabled = (Build.VERSION.SDK_INT >= 33 ? AppContextHolder.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") : 0) == 0 && new NotificationHelper(context).manager.areNotificationsEnabled() && ((notificationChannel = context.getSystemService(NotificationManager.class).getNotificationChannel("miri_push")) == null || notificationChannel.getImportance() != 0);
        if (storedToken != null) {
            // A stored string that fails the pattern yields null as though nothing were stored;
            // the preference itself is left unchanged.
            String token = PushToken.TOKEN_PATTERN.matches(storedToken) ? storedToken : null;
            if (token != null) {
                return new PushToken(token, enabled);
            }
        }
        return null;
    }

    /**
     * Clears the stored token and starts the messaging-side work, but only when a FirebaseApp
     * named "[DEFAULT]" exists.
     */
    public static void deletePushToken(Application application) {
        ArrayList apps = FirebaseApp.getApps();
        // With no Firebase app, or none named "[DEFAULT]", the method returns before touching
        // preferences, so the stored token survives.
        if (apps.isEmpty()) {
            return;
        }
        Iterator it = apps.iterator();
        while (true) {
            if (it.hasNext()) {
                FirebaseApp firebaseApp = (FirebaseApp) it.next();
                // checkNotDeleted runs on every app visited up to the default one.
                firebaseApp.checkNotDeleted();
                if (Intrinsics.areEqual(firebaseApp.name, "[DEFAULT]")) {
                    break;
                }
            } else {
                return;
            }
        }
        // apply() writes asynchronously, so the entry may still be on disk briefly while in-memory
        // reads already see it gone.
        application.getSharedPreferences("miri_push", 0).edit().remove("registration_token").apply();
        Q4.e_2 holder = FirebaseMessaging.k;
        FirebaseMessaging firebaseMessaging;
        // The messaging instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance(...)");
        Task task;
        // When e() returns null the work is skipped and an already completed task with a null
        // result stands in, so the completion listener still runs.
        if (firebaseMessaging.e() == null) {
            task = Tasks.forResult(null);
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // A new single-thread executor per call runs RunnableTask, which receives the
            // completion source it is expected to complete.
            ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            executor.execute(new RunnableTask(firebaseMessaging, taskCompletionSource, 1));
            // shutdown() right after execute lets the submitted task finish and then ends the
            // thread, so nothing lingers between calls.
            executor.shutdown();
            task = taskCompletionSource.getTask();
        }
        // The listener is attached in both branches and receives the messaging instance and the
        // application.
        task.addOnCompleteListener(new CompletionListener(4, firebaseMessaging, application));
    }

    /**
     * Applies the spec's axis values to a typeface by passing it through a per-thread Paint and
     * returning the typeface the Paint then reports.
     */
    public static final Typeface applyFontVariations(Typeface typeface, FontSpec fontSpec, final Context context) {
        ThreadLocal paintCache = PaintCache.paints;
        // A null typeface or a spec without axes is returned unchanged, with no Paint created.
        if (typeface != null && !fontSpec.axes.isEmpty()) {
            ThreadLocal<Paint> threadLocal = PaintCache.paints;
            // Each thread creates its Paint once and reuses it; the Paint keeps the last typeface
            // and settings until the next call on that thread overwrites them.
            Paint paint = threadLocal.get();
            if (paint == null) {
                paint = new Paint();
                threadLocal.set(paint);
            }
            paint.setTypeface(typeface);
            // The axes are joined with ", " into one settings string, each entry formatted by
            // AxisValueProvider using the context's density.
            paint.setFontVariationSettings(AgentNotifications.joinToString(fontSpec.axes, ", ", new AxisValueProvider(AgentNotifications.getDensity(context), 0)));
            return paint.getTypeface();
        }
        return typeface;
    }

    /** Packs two floats into one long, the first one in the high 32 bits. */
    public static final long packFloats(float v1, float v2) {
        long high = Float.floatToRawIntBits(v1);
        // floatToRawIntBits keeps NaN bit patterns as they are. The mask stops sign extension:
        // -1.0f has bits 0xBF800000, which widens to 0xFFFFFFFFBF800000 without it. Shifting high
        // by 32 discards its own sign extension. packFloats(1.0f, -1.0f) gives 0x3F800000BF800000.
        return Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
    }

    /**
     * Shows a label split into title and subtitle inside a full-width clickable rounded Surface
     * filled with the palette's attachment colour.
     */
    public static final void SubtitleText(final String label, final Function0 onClick, Composer composer, final int changedFlags) {
        int dirty;
        composer.startRestartGroup(-877122110);
        // Bits 1-3 of changedFlags describe label, and bits 4-6 describe onClick. When the caller left them
        // at 0, the composer is asked: 4 or 32 means changed, and 2 or 16 means unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 masks the unchanged bits 2 and 16 plus bit 1. With label unchanged (2) and onClick
        // unchanged (16) dirty & 19 is 18, and the body is skipped when the composer allows
        // skipping; any changed parameter or bit 1 forces composition.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // "Alarm · 7:00" becomes title "Alarm" and subtitle "7:00"; without the separator the
            // subtitle is the given default "".
            String title = StringUtils.substringBefore(label, " · ");
            String subtitle = StringUtils.substringAfter(label, " · ", "");
            CornerShape shape = CornerShapes.rounded(14);
            long fillColor = ((MiriColors) composer.consume(AppTheme.LocalPalette)).attachmentFill;
            // (dirty >> 3) & 14 moves onClick's change bits into the slot of Surface's first
            // parameter.
            SurfaceComposable.Surface(onClick, androidx.compose.foundation.layout.c_2.d(Modifiers.EMPTY, 1.0f), false, shape, fillColor, 0L, 0.0f, null, null, ComposableLambdas.rememberLambda(589658199, new MainScreenContent(1, title, subtitle), composer), composer, (dirty >> 3) & 14 | 48, 996);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments, including the caller's changedFlags rather
            // than the computed dirty.
            scope.block = new ArgsLambda(label, (I5.a_2) onClick, changedFlags, 0);
        }
    }

    /** Shows the prompt of the gateway's pending action as a bottom sheet. */
    public static final void PendingActionHost(NativeActionHandler nativeActionHandler, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(nativeActionHandler, "gateway");
        composer.startRestartGroup(845648538);
        // Only the gateway parameter is tracked: (dirty & 3) == 2 means it is unchanged with bit 1
        // clear, so the whole host may be skipped.
        if ((((changedFlags & 6) == 0 ? (composer.changedInstance(nativeActionHandler) ? 4 : 2) | changedFlags : changedFlags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyContext coroutineContext = EmptyContext.INSTANCE;
            // The remembered values below are read in a fixed order; the composer hands them out
            // by position, so adding, removing or conditionally skipping any rememberedValue call
            // shifts which stored object every later call receives.
            FlowHolder pendingActions = nativeActionHandler.pendingActions;
            Object initialValue = pendingActions.getValue();
            boolean collectorChanged = composer.changedInstance(coroutineContext) | composer.changedInstance(pendingActions);
            Object collector = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The collector is rebuilt only when the context or the flow instance changes, so a
            // new pendingActions flow gets a fresh collector.
            if (collectorChanged || collector == empty) {
                collector = new StateEffect(coroutineContext, pendingActions, null);
                composer.updateRememberedValue(collector);
            }
            Function2 collectBlock = (Function2) collector;
            Object stateSlot = composer.rememberedValue();
            // The state starts from the flow's current value, so the first frame already shows an
            // action that is pending before collection begins.
            if (stateSlot == empty) {
                stateSlot = Effects.mutableStateOf(initialValue, EmptyMarker.DEFAULT_POLICY);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState pendingState = (MutableState) stateSlot;
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object updater = composer.rememberedValue();
            // The updater feeds values from the collector into pendingState and is rebuilt when
            // the collector object changes.
            if (blockChanged || updater == empty) {
                updater = new ComposeEffect(collectBlock, pendingState, null);
                composer.updateRememberedValue(updater);
            }
            // Keyed by the flow and the context, so the effect restarts when the gateway supplies
            // a different flow.
            Effects.launchedEffect(pendingActions, coroutineContext, (Function2) updater, composer);
            StaticLocal localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.consume(localContext);
            Object[] launchInputs = new Object[0];
            composer.startReplaceGroup(474221185);
            Object launchInit = composer.rememberedValue();
            if (launchInit == empty) {
                launchInit = new StateInitializer(6);
                composer.updateRememberedValue(launchInit);
            }
            Function0 launchInitializer = (Function0) launchInit;
            composer.end(false);
            StateHolder pendingHolder = pendingState;
            // launchState and handledIdState go through rememberSaveable with no inputs, so their
            // values are restored after recreation instead of being reset by the initializers.
            MutableState launchState = (MutableState) SaveableHelpers.rememberSaveable(launchInputs, null, launchInitializer, composer, 3072, 6);
            Object[] handledInputs = new Object[0];
            composer.startReplaceGroup(474226273);
            Object handledInit = composer.rememberedValue();
            if (handledInit == empty) {
                handledInit = new StateInitializer(7);
                composer.updateRememberedValue(handledInit);
            }
            Function0 handledInitializer = (Function0) handledInit;
            composer.end(false);
            MutableState handledIdState = (MutableState) SaveableHelpers.rememberSaveable(handledInputs, null, handledInitializer, composer, 3072, 6);
            SheetCallback contract = new SheetCallback(4);
            composer.startReplaceGroup(474231563);
            // The result callback is rebuilt whenever the gateway, context or either saved state
            // object changes.
            boolean callbackChanged = composer.changedInstance(nativeActionHandler) | composer.changed(launchState) | composer.changedInstance(context) | composer.changed(handledIdState);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new ActionHandler(nativeActionHandler, launchState, context, handledIdState);
                composer.updateRememberedValue(callback);
            }
            Function1 onResult = (Function1) callback;
            composer.end(false);
            composer.startReplaceableGroup(-1408504823);
            Effects.rememberUpdatedState(contract, composer);
            // The callback is passed on through an updated-state holder, so the registered
            // launcher effect reads the newest callback from it.
            MutableState currentOnResult = Effects.rememberUpdatedState(onResult, composer);
            Object[] keyInputs = new Object[0];
            KeyFactory keyFactory = KeyFactory.INSTANCE;
            StateHolder handledIdHolder = handledIdState;
            // The launcher key is also saveable, so the same key is reused after recreation.
            String key = (String) SaveableHelpers.rememberSaveable(keyInputs, null, keyFactory, composer, 3072, 6);
            LocalKey registryLocal = ActivityResultLocal.LOCAL;
            composer.startReplaceableGroup(1418020823);
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(ActivityResultLocal.LOCAL);
            if (registryOwner == null) {
                // Falls back to the first context in the wrapper chain that owns a registry.
                Context ownerContext = (Context) composer.consume(localContext);
                while (ownerContext instanceof ContextWrapper && !(ownerContext instanceof ActivityResultRegistryOwner)) {
                    ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
                }
                // The loop stops on a ContextWrapper only when that wrapper is an owner, so this
                // cast is sound; a chain ending in a plain Context yields null.
                registryOwner = ownerContext instanceof ContextWrapper ? (ActivityResultRegistryOwner) ownerContext : null;
            }
            composer.end(false);
            // Composition fails here rather than launching without a registry.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
            composer.startReplaceableGroup(-1672765924);
            Object holderSlot = composer.rememberedValue();
            // The holder and the launcher around it are created once per position and never
            // replaced, so the launcher object passed onward stays stable while registration
            // details change.
            if (holderSlot == empty) {
                holderSlot = new LauncherHolder();
                composer.updateRememberedValue(holderSlot);
            }
            LauncherHolder launcherHolder = (LauncherHolder) holderSlot;
            composer.end(false);
            composer.startReplaceableGroup(-1672765850);
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new ManagedLauncher(launcherHolder);
                composer.updateRememberedValue(launcherSlot);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherSlot;
            composer.end(false);
            composer.startReplaceableGroup(-1672765582);
            // Registration is rebuilt when the holder, registry, key, contract or result-state
            // object changes.
            boolean effectChanged = composer.changed(launcherHolder) | composer.changed(registry) | composer.changed(key) | composer.changed(contract) | composer.changed(currentOnResult);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new LauncherEffect(launcherHolder, registry, key, contract, currentOnResult, 2);
                composer.updateRememberedValue(effectSlot);
            }
            Function1 registerEffect = (Function1) effectSlot;
            composer.end(false);
            boolean registryChanged = composer.changed(registry);
            boolean disposableChanged = composer.changed(key) | registryChanged | composer.changed(contract);
            Object disposableSlot = composer.rememberedValue();
            // The disposable is keyed only by key, registry and contract; a new launcherHolder or
            // result state alone does not replace it.
            if (disposableChanged || disposableSlot == empty) {
                disposableSlot = new ToggleCallback(registerEffect);
                composer.updateRememberedValue(disposableSlot);
            }
            ToggleCallback disposable = (ToggleCallback) disposableSlot;
            // This end closes the replaceable group opened before the registry lookup; it must run
            // before either early return below ends the restart group.
            composer.end(false);
            // The pending value is read only after every remembered slot has been set up, so the
            // slot layout is the same whether an action is pending or not.
            MiriPendingAction pendingAction = (MiriPendingAction) pendingHolder.getValue();
            if (pendingAction == null) {
                ScopeUpdateRecord scope = composer.endRestartGroup();
                if (scope != null) {
                    // With nothing pending, nothing is shown; the restart block is variant 0 of
                    // RetryLambda, and each exit uses its own variant.
                    scope.block = new RetryLambda(nativeActionHandler, changedFlags, 0);
                }
                return;
            }
            composer.startReplaceGroup(474256052);
            ActionPrompt prompt = pendingAction.prompt;
            // An action that needs permissions and whose id differs from handledIdState starts a
            // session coroutine instead of the sheet. handledIdState goes to the result callback
            // built above, so the sheet appears only once the ids are equal.
            if (!prompt.permissions.isEmpty()) {
                String handledId = (String) handledIdHolder.getValue();
                String actionId = pendingAction.id;
                if (!Intrinsics.areEqual(handledId, actionId)) {
                    composer.startReplaceGroup(474258945);
                    boolean startChanged = composer.changed(launchState) | composer.changedInstance(pendingAction) | composer.changedInstance(launcher) | composer.changedInstance(prompt);
                    Object startSlot = composer.rememberedValue();
                    if (startChanged || startSlot == empty) {
                        startSlot = new SessionStartCoroutine(pendingAction, launcher, prompt, (N.b0_2) launchState, null);
                        composer.updateRememberedValue(startSlot);
                    }
                    Function2 startBlock = (Function2) startSlot;
                    composer.end(false);
                    // Keyed by the action id, so the coroutine starts once per new action and is
                    // not restarted by recomposition with the same action.
                    Effects.singleKeyEffect(startBlock, composer, actionId);
                    // Closes the group opened for the pending action before the restart group
                    // ends; without it the group nesting would be unbalanced on this exit.
                    composer.end(false);
                    ScopeUpdateRecord scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new RetryLambda(nativeActionHandler, changedFlags, 1);
                    }
                    return;
                }
            }
            composer.end(false);
            composer.startReplaceGroup(474264228);
            // Dismiss is bound to the current gateway and action, so a new pending action gets a
            // new handler.
            boolean dismissChanged = composer.changedInstance(nativeActionHandler) | composer.changedInstance(pendingAction);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new QueuedAction(1, nativeActionHandler, pendingAction);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            composer.end(false);
            composer.startReplaceGroup(474266335);
            // The choice handler also captures the prompt and context, so any of the four changing
            // rebuilds it.
            boolean chooseChanged = composer.changedInstance(prompt) | composer.changedInstance(nativeActionHandler) | composer.changedInstance(pendingAction) | composer.changedInstance(context);
            Object chooseSlot = composer.rememberedValue();
            if (chooseChanged || chooseSlot == empty) {
                chooseSlot = new ActionHandler(prompt, nativeActionHandler, pendingAction, context);
                composer.updateRememberedValue(chooseSlot);
            }
            Function1 onChoose = (Function1) chooseSlot;
            composer.end(false);
            // Sheet colours come from the theme: the container from AppTheme.sheetColor and the
            // content from the colour scheme's onSurface, and the sheet body receives the prompt
            // and both handlers.
            ButtonDefaults.modalBottomSheet(onDismiss, null, ButtonDefaults.rememberSheetState(6, 2, composer, true), 0.0F, null, AppTheme.sheetColor((N.p_2) composer), ((ColorScheme) composer.consume(LocalContentColorKey.LOCAL)).onSurface, 0.0F, 0L, null,
                    null, null, ComposableLambdas.rememberLambda(-2046778659, new SettingsContent(prompt, onDismiss, onChoose, 0), composer), composer, 0, 384, 3994);
        }
        // Reached after the sheet is shown or after the host was skipped; both use restart variant
        // 2 with the caller's original flags.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RetryLambda(nativeActionHandler, changedFlags, 2);
        }
    }

    /**
     * Tracks active and onLeave the same way SubtitleText tracks its two parameters, then ends its
     * restart group.
     */
    public static final void LeaveGuard(boolean active, Function0 onLeave, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onLeave, "onLeave");
        composer.startRestartGroup(-1516444467);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onLeave's bits 16 and 32 are merged inline; 18 again means both parameters are unchanged
        // with bit 1 clear.
        if ((((changedFlags & 48) == 0 ? dirty | (composer.changedInstance(onLeave) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if (scope != null) {
                // The skipped path restarts through ComposableDispatcher variant 3; the composed
                // path below uses variant 2, both with the caller's flags, onLeave and active.
                scope.block = new ComposableDispatcher(changedFlags, 3, onLeave, active);
            }
            return;
        }
        FlowHolder sessionState = SessionState.STATE;
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableDispatcher(changedFlags, 2, onLeave, active);
        }
    }

    public static void logDebug(Object arg, String tagSuffix, String pattern) {
        // The tag is "TRuntime." plus tagSuffix. Log.isLoggable rejects tags over 23 characters on older
        // Android releases, so tagSuffix should stay within 14 characters.
        String tag = "TRuntime.".concat(tagSuffix);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The format runs only when DEBUG (3) is loggable for the tag, and arg is the single
            // argument for the pattern.
            Log.d(tag, String.format(pattern, arg));
        }
    }

    /**
     * The tag follows the same rule as logDebug; the exception's stack trace goes with the
     * message, and nothing is logged unless ERROR is loggable for the tag.
     */
    public static void logError(Exception exc, String tagSuffix, String message) {
        String tag = "TRuntime.".concat(tagSuffix);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exc);
        }
    }

    /** Builds the constraints a text layout is measured with. */
    public static final long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int infinity = Integer.MAX_VALUE;
        int maxWidth;
        // The width is left unbounded when the incoming width is unbounded, or when softWrap is
        // off and overflow is not 2; otherwise the incoming maximum width is used.
        if (!softWrap && !AgentNotifications.intsEqual(overflow, 2) || !ConstraintsUtil.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        // Unless the width is already fixed, it is narrowed to the intrinsic width rounded up and
        // held within the incoming bounds. With min 0, max 300 and 120.4 the width becomes 121; on
        // the unbounded path with 500.2 it becomes 501.
        if (ConstraintsUtil.minWidth(constraints) != maxWidth) {
            maxWidth = RangeUtils.coerceIn(DensityConverter.ceilToInt(maxIntrinsicWidth), ConstraintsUtil.minWidth(constraints), maxWidth);
        }
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        // This always evaluates to 0, so the result never carries a minimum width.
        int minWidth = Math.min(0, 262142);
        int width;
        if (maxWidth == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            // A bounded width is capped at 262142; an unbounded one stays Integer.MAX_VALUE.
            width = Math.min(maxWidth, 262142);
        }
        // The allowed height depends on the chosen width, or on 0 when the width is unbounded.
        int allowedHeight = ConstraintsBuilder.maxAllowedForSize(width == Integer.MAX_VALUE ? minWidth : width);
        // An unbounded incoming height stays unbounded; otherwise it is the smaller of the
        // incoming maximum and the allowed height.
        int height = maxHeight != Integer.MAX_VALUE ? Math.min(allowedHeight, maxHeight) : infinity;
        // The minimum height is min(allowedHeight, 0), which is 0 whenever the allowed height is
        // not negative.
        return ConstraintsBuilder.create(minWidth, width, Math.min(allowedHeight, 0), height);
    }

    /**
     * Holds the icon after its first build; stays null until buttonIcon() is called.
     */
    private static app.vector.ButtonSpec buttonIcon;

    /** The leading icon of the button labelled button_content_label_7, built once and then reused. */
    public static final app.vector.ButtonSpec buttonIcon() {
        if (buttonIcon == null) {
            // The builder is built right away with no paths added.
            buttonIcon = new app.vector.IconBuilder("Button", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return buttonIcon;
    }

    /**
     * Builds the alarm outline on first call, caches it in alarmIcon and returns the cached object
     * afterwards.
     */
    public static final ButtonSpec getAlarmIcon() {
        ButtonSpec icon = alarmIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.Alarm", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(12.5F, 8.0F);
        path.lineTo(11.0F, 8.0F);
        path.verticalLineToRelative(6.0F);
        path.lineToRelative(4.75F, 2.85F);
        path.lineToRelative(0.75F, -1.23F);
        path.lineToRelative(-4.0F, -2.37F);
        path.close();
        path.moveTo(17.337F, 1.81F);
        path.lineToRelative(4.607F, 3.845F);
        path.lineToRelative(-1.28F, 1.535F);
        path.lineToRelative(-4.61F, -3.843F);
        path.close();
        path.moveTo(6.663F, 1.81F);
        path.lineToRelative(1.282F, 1.536F);
        path.lineTo(3.337F, 7.19F);
        path.lineToRelative(-1.28F, -1.536F);
        path.close();
        path.moveTo(12.0F, 4.0F);
        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
        path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
        path.reflectiveCurveToRelative(3.14F, -7.0F, 7.0F, -7.0F);
        path.reflectiveCurveToRelative(7.0F, 3.14F, 7.0F, 7.0F);
        path.reflectiveCurveToRelative(-3.14F, 7.0F, -7.0F, 7.0F);
        path.close();
        // Every icon in this class adds its nodes as one path with the same fill and arguments;
        // only the node list differs.
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return alarmIcon = builder.build();
    }

    /**
     * Same caching pattern as getAlarmIcon, backed by autoMirroredArrowForwardIcon.
     */
    public static final ButtonSpec getArrowForwardIcon() {
        ButtonSpec icon = autoMirroredArrowForwardIcon;
        if (icon != null) {
            return icon;
        }
        // Unlike the other icons in this class, this one passes true as the eighth constructor
        // argument.
        IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(12.0F, 4.0F);
        path.lineToRelative(-1.41F, 1.41F);
        path.lineTo(16.17F, 11.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(12.17F);
        path.lineToRelative(-5.58F, 5.59F);
        path.lineTo(12.0F, 20.0F);
        path.lineToRelative(8.0F, -8.0F);
        path.lineToRelative(-8.0F, -8.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return autoMirroredArrowForwardIcon = builder.build();
    }

    public static final ButtonSpec getCheckCircleIcon() {
        ButtonSpec icon = checkCircleIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        // Built through PathHelpers.startPath, and later closeAndLine, instead of separate moveTo
        // and close calls; the result is cached in checkCircleIcon.
        VectorPathBuilder path = PathHelpers.startPath(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
        PathHelpers.closeAndLine(path, 16.59F, 7.58F, 10.0F, 14.17F);
        path.lineToRelative(-2.59F, -2.58F);
        path.lineTo(6.0F, 13.0F);
        path.lineToRelative(4.0F, 4.0F);
        path.lineToRelative(8.0F, -8.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return checkCircleIcon = builder.build();
    }

    public static final ButtonSpec getExpandMoreIcon() {
        ButtonSpec icon = expandMoreIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        // The nodes are listed directly rather than recorded through VectorPathBuilder; the list
        // goes to addPath as it is.
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveTo(16.59F, 8.59F));
        list.add(new LineTo(12.0F, 13.17F));
        list.add(new LineTo(7.41F, 8.59F));
        list.add(new LineTo(6.0F, 10.0F));
        list.add(new RelativeLineTo(6.0F, 6.0F));
        list.add(new RelativeLineTo(6.0F, -6.0F));
        list.add(new RelativeLineTo(-1.41F, -1.41F));
        list.add(ClosePath.INSTANCE);
        IconBuilder.addPath(builder, list, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return expandMoreIcon = builder.build();
    }

    /**
     * Cached in keyIcon once built, like the other getters.
     */
    public static final ButtonSpec getKeyIcon() {
        ButtonSpec icon = keyIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.Key", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(21.0F, 10.0F);
        path.horizontalLineToRelative(-8.35F);
        path.curveTo(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
        path.curveToRelative(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
        path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
        path.horizontalLineTo(13.0F);
        path.lineToRelative(2.0F, 2.0F);
        path.lineToRelative(2.0F, -2.0F);
        path.lineToRelative(2.0F, 2.0F);
        path.lineToRelative(4.0F, -4.04F);
        path.lineTo(21.0F, 10.0F);
        path.close();
        path.moveTo(7.0F, 15.0F);
        path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
        path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(3.0F, 1.35F, 3.0F, 3.0F);
        path.curveTo(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return keyIcon = builder.build();
    }

    /**
     * Same pattern as getCheckCircleIcon, cached in scheduleIcon.
     */
    public static final ButtonSpec getScheduleIcon() {
        ButtonSpec icon = scheduleIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        VectorPathBuilder path = PathHelpers.startPath(11.99F, 2.0F);
        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
        PathHelpers.closeAndLine(path, 12.5F, 7.0F, 11.0F, 7.0F);
        path.verticalLineToRelative(6.0F);
        path.lineToRelative(5.25F, 3.15F);
        path.lineToRelative(0.75F, -1.23F);
        path.lineToRelative(-4.5F, -2.67F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return scheduleIcon = builder.build();
    }

    public static final ButtonSpec getStopIcon() {
        ButtonSpec icon = filledStopIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        // Another directly listed node sequence, cached in filledStopIcon.
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveTo(6.0F, 6.0F));
        list.add(new HorizontalLineTo(12.0F));
        list.add(new RelativeVerticalLineTo(12.0F));
        list.add(new AbsoluteHorizontalLineTo(6.0F));
        list.add(ClosePath.INSTANCE);
        IconBuilder.addPath(builder, list, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return filledStopIcon = builder.build();
    }

    public static final ButtonSpec getVisibilityIcon() {
        ButtonSpec icon = visibilityIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Outlined.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
        VectorPathBuilder path = PathHelpers.startPath(12.0F, 6.0F);
        path.curveToRelative(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
        path.curveTo(19.17F, 14.87F, 15.79F, 17.0F, 12.0F, 17.0F);
        path.reflectiveCurveToRelative(-7.17F, -2.13F, -8.82F, -5.5F);
        path.curveTo(4.83F, 8.13F, 8.21F, 6.0F, 12.0F, 6.0F);
        // The relative move starts a new subpath from the current point without closing the
        // previous one first.
        path.moveToRelative(0.0F, -2.0F);
        path.curveTo(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
        path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
        path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        path.close();
        path.moveTo(12.0F, 9.0F);
        path.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
        path.reflectiveCurveTo(13.38F, 14.0F, 12.0F, 14.0F);
        path.reflectiveCurveToRelative(-2.5F, -1.12F, -2.5F, -2.5F);
        path.reflectiveCurveTo(10.62F, 9.0F, 12.0F, 9.0F);
        path.moveToRelative(0.0F, -2.0F);
        path.curveToRelative(-2.48F, 0.0F, -4.5F, 2.02F, -4.5F, 4.5F);
        path.reflectiveCurveTo(9.52F, 16.0F, 12.0F, 16.0F);
        path.reflectiveCurveToRelative(4.5F, -2.02F, 4.5F, -4.5F);
        path.reflectiveCurveTo(14.48F, 7.0F, 12.0F, 7.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        return visibilityIcon = builder.build();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler sees that path end.
        throw (T) thrown;
    }
}
