/*
 * Collects device, permission, wake-word, memory and locale facts into one flat JsonObject that
 * serves as the agent's context snapshot. The connection mode and the stored push token are read
 * before anything else, and the token is parked in statusRef first so that the caller holding the
 * same ref can still read it after this block returns. Memory is counted while holding the
 * MemoryStore's monitor. The permission-style flags are collected in a second builder, and its
 * entries are then copied to the top level. Nothing in invokeSuspend suspends, so each run returns
 * the built JsonObject directly instead of COROUTINE_SUSPENDED.
 */
package app.agent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.access.UpdateStatusResolver;
import app.context.ContextSnapshot;
import app.core.AppHelpers;
import app.agent2.MemoryStore;
import app.miri.agent.LocalQuotaStore;
import pushsync.PushToken;
import app.miri.DriveModeManager;
import app.miri.DriveState;
import app.miri.WakeWordMode;
import app.usage.UsageCounter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Builds the JSON context snapshot. As a side effect it stores the loaded push token in statusRef
 * for the caller to read.
 */
public final class ContextSnapshotCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public final Ref.ObjectRef statusRef;
    public final Application application;

    /**
     * Arity 2 matches the Function2 shape (CoroutineScope, Continuation) that create and invoke
     * expect; the three captured objects are copied into every new instance.
     */
    public ContextSnapshotCoroutine(MainViewModel viewModel, Ref.ObjectRef statusRef, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.statusRef = statusRef;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSnapshotCoroutine(this.viewModel, this.statusRef, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh coroutine through create and runs its body at once, so one
        // instance never holds state from an earlier run.
        return ((ContextSnapshotCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // isLocal is 1 only when the connection's current mode is LOCAL, and it later picks
        // "local" or "server" for the codexRoute key; any other mode gives "server".
        int isLocal = ((ConnectionState) ((X5.V_2) this.viewModel.controller.connection.status.flow).getValue()).mode == BillingMode.LOCAL ? 1 : 0;
        // The value is written to the shared ref before the snapshot is built and is read back
        // below as a PushToken.
        this.statusRef.element = AppHelpers.loadPushToken(this.application);
        Object snapshotDefault = ContextSnapshot.DEFAULT;
        Context context = this.application;
        MemoryStore memory = this.viewModel.controller.memory;
        Intrinsics.checkNotNullParameter(memory, "memory");
        // The drive mode manager is attached to this context before its driveState flow is read
        // further down.
        DriveModeManager.INSTANCE.attach(context);
        boolean accessibility = UpdateStatusResolver.accessibilityEnabled(context);
        // A permission counts as granted only when the check returns 0.
        boolean microphone = a1.a_2.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
        boolean contacts = a1.a_2.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
        // Below SDK level 33 the notifications flag is true without any check; from 33 on it needs
        // the POST_NOTIFICATIONS check to return 0.
        boolean notifications = Build.VERSION.SDK_INT < 33 || a1.a_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
        // Mode 0 opens the private "miri_wake_word" preferences through the application context,
        // so the same file is read whichever context was passed.
        SharedPreferences wakePrefs = context.getApplicationContext().getSharedPreferences("miri_wake_word", 0);
        String modeName = wakePrefs.getString("mode", null);
        WakeWordMode wakeMode;
        // A stored mode wins; otherwise the "enabled" flag decides.
        resolveMode:
        {
            // A stored name that is not an exact WakeWordMode constant makes valueOf throw; the
            // failure turns into null and control falls to the "enabled" flag. For example, a
            // stored "ALWAYS" gives ALWAYS, while a stored "bogus" gives ALWAYS if enabled is true
            // and DRIVING otherwise.
            if (modeName != null) {
                Object parsed;
                try {
                    parsed = WakeWordMode.valueOf(modeName);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                wakeMode = (WakeWordMode) (parsed instanceof Result.Failure ? null : parsed);
                if (wakeMode != null) {
                    break resolveMode;
                }
            }
            if (wakePrefs.getBoolean("enabled", false)) {
                wakeMode = WakeWordMode.ALWAYS;
            } else {
                wakeMode = WakeWordMode.DRIVING;
            }
        }
        boolean driveMode = ((DriveState) ((X5.V_2) DriveModeManager.driveState.flow).getValue()).isActive();
        boolean memoryPaused = !memory.isEnabled();
        Number memoryItems;
        // The profile and note state are read under the store's monitor, so both counts come from
        // one consistent view of the memory.
        synchronized (memory) {
            Object counted;
            try {
                JsonObject profile = memory.loadProfile();
                LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : profile.entrySet()) {
                    // Only keys for which R5.p_2.u0 with '_' returns false are copied into the map
                    // that is counted.
                    if (!R5.p_2.u0(entry.getKey(), '_')) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // Only values that are JSON objects add to the count, each by its number of
                // entries; other values add 0. For example, {"home":{"a":1,"b":2},"tag":"x"} gives
                // 2, and the number of active notes is then added on top.
                int itemCount = 0;
                for (JsonElement element : map.values()) {
                    JsonObject group;
                    if (element instanceof JsonObject) {
                        group = (JsonObject) element;
                    } else {
                        group = null;
                    }
                    itemCount += group != null ? group.size() : 0;
                }
                counted = itemCount + memory.activeNotes(memory.loadState().notes).size();
            } catch (Throwable th) {
                counted = ResultKt.createFailure(th);
            }
            // Any throwable during loading or counting leaves memoryItems null, and the snapshot
            // then omits the "memoryItems" key rather than reporting 0.
            memoryItems = (Integer) (counted instanceof Result.Failure ? null : counted);
        }
        // This is the token stored at the start of the run; when none was loaded it is null and no
        // token fields are merged.
        PushToken status = (PushToken) this.statusRef.element;
        String route = isLocal != 0 ? "local" : "server";
        UsageCounter usageCounter = this.viewModel.controller.usageCounter;
        int used;
        synchronized (usageCounter.lock) {
            Iterable counts = (Iterable) usageCounter.windowCounts(((Number) ((Function0) usageCounter.clock).invoke()).longValue()).values();
            Intrinsics.checkNotNullParameter(counts, "<this>");
            used = 0;
            for (Number count : (Iterable<Number>) counts) {
                used += count.intValue();
            }
        }
        new Integer(used);
        int localTurns = (int) i2.f_2.v(((LocalQuotaStore) this.viewModel.controller.localQuota.store).prefs.getLong("local_turns", 0L), 0L, 1000000L);
        new Integer(localTurns);
        int localVoice = (int) i2.f_2.v(((LocalQuotaStore) this.viewModel.controller.localQuota.store).prefs.getLong("local_voice", 0L), 0L, 1000000L);
        new Integer(localVoice);
        // Only the first locale in the configuration's list is used, both for the language tag and
        // as the last country candidate.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        // The candidates go in priority order: SIM country, then network country, then locale
        // country. A missing TelephonyManager or a thrown call turns a slot into null.
        String[] countries = new String[3];
        Object simCountryIso;
        if (telephonyManager != null) {
            try {
                simCountryIso = telephonyManager.getSimCountryIso();
            } catch (Throwable th) {
                simCountryIso = ResultKt.createFailure(th);
            }
        } else {
            simCountryIso = null;
        }
        ((Object[]) countries)[0] = simCountryIso instanceof Result.Failure ? null : simCountryIso;
        Object networkCountryIso;
        if (telephonyManager != null) {
            try {
                networkCountryIso = telephonyManager.getNetworkCountryIso();
            } catch (Throwable th) {
                networkCountryIso = ResultKt.createFailure(th);
            }
        } else {
            networkCountryIso = null;
        }
        ((Object[]) countries)[1] = networkCountryIso instanceof Result.Failure ? null : networkCountryIso;
        countries[2] = locale.getCountry();
        // The first two-letter code wins.
        Iterator candidates = u5.l_2.l0(countries).iterator();
        // If no candidate has exactly two characters, country ends null and "country" is left out.
        // For example, SIM "", network "us" and locale "US" select "us", which is written as "US".
        String country;
        do {
            if (!candidates.hasNext()) {
                country = null;
                break;
            }
            country = (String) candidates.next();
        } while (country.length() != 2);
        // Keys are put in a fixed order. A later put with the same key replaces the earlier value,
        // so push-token fields can override device fields, and codexRoute, written last, overrides
        // everything.
        JsonObjectBuilder snapshot = new JsonObjectBuilder();
        String languageTag = locale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        JsonElementBuildersKt.put(snapshot, "language", R5.p_2.z0(languageTag, '-', languageTag));
        if (country != null) {
            String upperCase = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            JsonElementBuildersKt.put(snapshot, "country", upperCase);
        }
        JsonElementBuildersKt.put(snapshot, "timeZone", TimeZone.getDefault().getID());
        JsonElementBuildersKt.put(snapshot, "channel", "start");
        JsonElementBuildersKt.put(snapshot, "appVersion", 43);
        JsonElementBuildersKt.put(snapshot, "androidSdk", Build.VERSION.SDK_INT);
        String maker = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(maker, "MANUFACTURER");
        JsonElementBuildersKt.put(snapshot, "deviceMaker", R5.p_2.C0(64, maker));
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        JsonElementBuildersKt.put(snapshot, "deviceModel", R5.p_2.C0(64, model));
        // The permission and state flags go into a separate builder, but their entries are copied
        // into the snapshot at top level, so the output holds no nested "permissions" object.
        JsonObjectBuilder permissions = new JsonObjectBuilder();
        JsonElementBuildersKt.put(permissions, "accessibility", accessibility);
        JsonElementBuildersKt.put(permissions, "microphone", microphone);
        JsonElementBuildersKt.put(permissions, "contacts", contacts);
        JsonElementBuildersKt.put(permissions, "notifications", notifications);
        // The wake mode's constant name is lowercased, so DRIVING is sent as "driving".
        String lowerCase = wakeMode.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        JsonElementBuildersKt.put(permissions, "heyMiri", lowerCase);
        JsonElementBuildersKt.put(permissions, "driveMode", driveMode);
        JsonElementBuildersKt.put(permissions, "memoryPaused", memoryPaused);
        // memoryItems is added only when counting succeeded; memoryPaused is always present.
        if (memoryItems != null) {
            JsonElementBuildersKt.put(permissions, "memoryItems", memoryItems.intValue());
        }
        for (Map.Entry<String, JsonElement> entry : permissions.build().entrySet()) {
            snapshot.put(entry.getKey(), entry.getValue());
        }
        // Every entry of the token's JSON form is copied into the snapshot when a token exists.
        if (status != null) {
            for (Map.Entry<String, JsonElement> entry2 : status.toJson().entrySet()) {
                snapshot.put(entry2.getKey(), entry2.getValue());
            }
        }
        JsonElementBuildersKt.put(snapshot, "codexRoute", route);
        return snapshot.build();
    }
}
