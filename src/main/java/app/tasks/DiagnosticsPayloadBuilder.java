/*
 * Builds one flat JSON object of diagnostics as a coroutine body made for an AgentViewModel. The
 * payload covers locale, device, permissions, wake and drive settings, memory size and backend
 * route. invokeSuspend gathers everything in one pass from the view model's container, the
 * application context, shared preferences and the telephony service. Settings go into a second
 * builder whose entries are then copied into the main one. It also puts a fresh local source into
 * the caller-held holder, and that source's own JSON fields are merged into the payload.
 */
package app.tasks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.talvalix.text.ConversationProfile;
import app.support.AppHelpers;
import app.voice.DriveMode;
import app.voice.WakeMode;
import app.voice.WakeWordSettings;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import app.agent.MainViewModel;

/**
 * Each instance carries only the three captured references; all other data is read fresh on every
 * run of invokeSuspend.
 */
public final class DiagnosticsPayloadBuilder extends B5.i_2 implements J5.e_2 {
    public final /* synthetic */ Application $application;
    /**
     * Holder shared with the creator of this block; writing its a field here makes the new local
     * source visible outside this block.
     */
    public final /* synthetic */ K5.x_2 $localSource;
    public final /* synthetic */ MainViewModel this$0;

    public DiagnosticsPayloadBuilder(MainViewModel agentViewModel, K5.x_2 objectRef, Application application, z5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = agentViewModel;
        this.$localSource = objectRef;
        this.$application = application;
    }

    /**
     * Makes a new instance with the same captured view model, holder and application, so each run
     * starts from the same inputs.
     */
    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new DiagnosticsPayloadBuilder(this.this$0, this.$localSource, this.$application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DiagnosticsPayloadBuilder) create((V5.B_2) obj, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    /**
     * Runs straight through and always returns the built object without suspending; failures in
     * the memory count and country lookups are caught, so they drop fields instead of aborting the
     * payload.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object parsedMode;
        Object memoryCountResult;
        Object simCountryIso;
        Object networkCountryIso;
        int localMode;
        boolean notificationsGranted;
        boolean microphoneGranted;
        boolean contactsGranted;
        WakeMode selectedWakeMode;
        Object candidate;
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        // The backend mode is read once here, before any other work, and decides the codexRoute
        // value written at the very end.
        if (((app.agent.BackendState) this.this$0.appContainer.backend.getState().getValue()).getMode() == BackendMode.LOCAL) {
            localMode = 1;
        } else {
            localMode = 0;
        }
        // Replaces whatever the holder held before, so the source merged into the payload below is
        // always the one created on this run.
        this.$localSource.a = app.core.AppHelpers.loadPushToken(this.$application);
        S5.m_2 logTags = pushsync.PushToken.TOKEN_PATTERN;
        Context context = this.$application;
        memory.MemoryStore personalMemoryStore = this.this$0.appContainer.contextProvider.getMemory();
        K5.l_2.e(personalMemoryStore, "memory");
        // Must run before DriveMode.state is read further down, so the driving flag reflects an
        // initialized state.
        DriveMode.INSTANCE.restore(context);
        boolean accessibilityEnabled = AppHelpers.isAccessibilityServiceEnabled(context);
        if (a1.a_2.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            microphoneGranted = true;
        } else {
            microphoneGranted = false;
        }
        if (a1.a_2.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
            contactsGranted = true;
        } else {
            contactsGranted = false;
        }
        // Below API 33 notification posting has no runtime permission, so it is reported as
        // granted without a check.
        if (Build.VERSION.SDK_INT < 33 || a1.a_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            notificationsGranted = true;
        } else {
            notificationsGranted = false;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("miri_wake_word", 0);
        String modeName = sharedPreferences.getString("mode", null);
        // DRIVING is the fallback when neither a valid stored mode nor the enabled flag selects a
        // mode.
        WakeMode wakeMode = WakeMode.DRIVING;
        // A stored mode name wins; otherwise the legacy "enabled" flag decides
        if (modeName != null) {
            // An unknown stored name makes valueOf throw; e.g. a stored "bogus" with enabled false
            // ends as DRIVING, while a stored "ALWAYS" is used as is.
            try {
                parsedMode = WakeMode.valueOf(modeName);
            } catch (Throwable error) {
                parsedMode = a1.d_2.h(error);
            }
            WakeMode storedMode = (WakeMode) (parsedMode instanceof u5.l_2 ? null : parsedMode);
            if (storedMode == null) {
                if (sharedPreferences.getBoolean("enabled", false)) {
                    storedMode = WakeMode.ALWAYS;
                } else {
                    storedMode = wakeMode;
                }
            }
            selectedWakeMode = storedMode;
        } else {
            if (sharedPreferences.getBoolean("enabled", false)) {
                selectedWakeMode = WakeMode.ALWAYS;
            } else {
                selectedWakeMode = wakeMode;
            }
        }
        boolean driveModeEnabled = ((WakeWordSettings) DriveMode.stateHolder.getValue()).isActive();
        boolean isLearningEnabled = personalMemoryStore.isLearningEnabled();
        // Locking the store keeps the memory load, profile and preferences reads consistent with
        // other code that synchronizes on the same store.
        synchronized (personalMemoryStore) {
            try {
                java.util.List loadMemory = personalMemoryStore.loadObservations();
                ConversationProfile profileFor = personalMemoryStore.profileFor();
                l6.w_2 loadPreferences = personalMemoryStore.loadPreferences();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Keys containing '_' are not counted as memory items
                for (Map.Entry entry : (Set<Map.Entry>) loadPreferences.a.entrySet()) {
                    if (!S5.p_2.V0((String) entry.getKey(), '_')) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Only values that are JSON objects add to the count, one per entry they hold;
                // e.g. values {"a":1,"b":2} and "x" add 2.
                Iterator valuesIterator = linkedHashMap.values().iterator();
                int nestedCount = 0;
                while (valuesIterator.hasNext()) {
                    l6.l_2 jsonElement = (l6.l_2) valuesIterator.next();
                    boolean isObject = jsonElement instanceof l6.w_2;
                    if (!isObject) {
                        jsonElement = null;
                    }
                    l6.w_2 nestedObject = (l6.w_2) jsonElement;
                    if (nestedObject != null) {
                        nestedCount += nestedObject.a.size();
                    }
                }
                // The total is the recent observations for the loaded filters plus the nested
                // entries, with the profile fields added on the next lines.
                int size = personalMemoryStore.recentObservations(loadMemory).size() + nestedCount;
                String[] profileFields = new String[2];
                String explicit = profileFor.explicit;
                // An explicit profile value takes precedence; the learned value is used only when
                // no explicit one exists.
                if (explicit == null) {
                    explicit = profileFor.learned;
                }
                profileFields[0] = explicit;
                profileFields[1] = profileFor.country;
                memoryCountResult = Integer.valueOf(size + v5.l_2.R(profileFields).size());
            } catch (Throwable error) {
                memoryCountResult = a1.d_2.h(error);
            }
        }
        Integer memoryItems = (Integer) (memoryCountResult instanceof u5.l_2 ? null : memoryCountResult);
        pushsync.PushToken localTurnSource = (pushsync.PushToken) this.$localSource.a;
        String codexRoute = localMode != 0 ? "local" : "server";
        app.miri.agent.LocalQuotaStore conversationCache = this.this$0.appContainer.getLocalQuota();
        int activeCount;
        // Sums the counts of the entries returned for the current time, holding the cache's own
        // lock while iterating.
        synchronized (app.agent.MainViewModelSupportKt.getLock(conversationCache)) {
            Iterable values = (Iterable) app.agent.MainViewModelSupportKt.weeklyCounts(conversationCache, app.agent.MainViewModelSupportKt.clock(conversationCache)).values();
            K5.l_2.e(values, "<this>");
            Iterator countIterator = values.iterator();
            activeCount = 0;
            while (countIterator.hasNext()) {
                activeCount += ((Number) countIterator.next()).intValue();
            }
        }
        new Integer(activeCount);
        int clamp = (int) D3.b_2.t(this.this$0.appContainer.getLocalQuota().prefs.getLong("local_turns", 0L), 0L, 1000000L);
        new Integer(clamp);
        int clamp2 = (int) D3.b_2.t(this.this$0.appContainer.getLocalQuota().prefs.getLong("local_voice", 0L), 0L, 1000000L);
        new Integer(clamp2);
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // The telephony service may be absent, in which case the SIM and network candidates stay
        // null.
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        Object[] countryCandidates = new Object[3];
        if (telephonyManager != null) {
            // A throwing lookup is caught instead of being thrown on; only a result that passes
            // the instanceof test below is kept as a candidate.
            try {
                simCountryIso = telephonyManager.getSimCountryIso();
            } catch (Throwable error) {
                simCountryIso = a1.d_2.h(error);
            }
        } else {
            simCountryIso = null;
        }
        countryCandidates[0] = simCountryIso instanceof u5.l_2 ? null : simCountryIso;
        if (telephonyManager != null) {
            try {
                networkCountryIso = telephonyManager.getNetworkCountryIso();
            } catch (Throwable error) {
                networkCountryIso = a1.d_2.h(error);
            }
        } else {
            networkCountryIso = null;
        }
        countryCandidates[1] = networkCountryIso instanceof u5.l_2 ? null : networkCountryIso;
        // The locale country comes last, so SIM and network codes take priority; e.g. network
        // "deu" is skipped and locale "US" is chosen.
        countryCandidates[2] = locale.getCountry();
        // First two-letter code among SIM, network and locale country
        Iterator candidateIterator = v5.l_2.R(countryCandidates).iterator();
        while (true) {
            if (candidateIterator.hasNext()) {
                candidate = candidateIterator.next();
                if (((String) candidate).length() == 2) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        String countryCode = (String) candidate;
        l6.x_2 jsonObjectBuilder = new l6.x_2();
        String languageTag = locale.toLanguageTag();
        K5.l_2.d(languageTag, "toLanguageTag(...)");
        app.agent.F1_2.s(jsonObjectBuilder, "language", S5.p_2.a1(languageTag, '-', languageTag));
        // When no candidate has two letters the country key is omitted; otherwise it is written in
        // upper case, e.g. "de" becomes "DE".
        if (countryCode != null) {
            String upperCase = countryCode.toUpperCase(Locale.ROOT);
            K5.l_2.d(upperCase, "toUpperCase(...)");
            app.agent.F1_2.s(jsonObjectBuilder, "country", upperCase);
        }
        // Uses the JVM default time zone ID at the time of the call.
        app.agent.F1_2.s(jsonObjectBuilder, "timeZone", TimeZone.getDefault().getID());
        app.agent.F1_2.s(jsonObjectBuilder, "channel", "start");
        app.agent.F1_2.r(jsonObjectBuilder, "appVersion", 44);
        app.agent.F1_2.r(jsonObjectBuilder, "androidSdk", Build.VERSION.SDK_INT);
        String manufacturer = Build.MANUFACTURER;
        K5.l_2.d(manufacturer, "MANUFACTURER");
        app.agent.F1_2.s(jsonObjectBuilder, "deviceMaker", S5.p_2.d1(64, manufacturer));
        String model = Build.MODEL;
        K5.l_2.d(model, "MODEL");
        app.agent.F1_2.s(jsonObjectBuilder, "deviceModel", S5.p_2.d1(64, model));
        // Permission and settings fields are built apart and then copied entry by entry into the
        // main builder, so the payload stays flat.
        l6.x_2 jsonObjectBuilder2 = new l6.x_2();
        app.agent.F1_2.q(jsonObjectBuilder2, "accessibility", accessibilityEnabled);
        app.agent.F1_2.q(jsonObjectBuilder2, "microphone", microphoneGranted);
        app.agent.F1_2.q(jsonObjectBuilder2, "contacts", contactsGranted);
        app.agent.F1_2.q(jsonObjectBuilder2, "notifications", notificationsGranted);
        String lowerCase = selectedWakeMode.name().toLowerCase(Locale.ROOT);
        K5.l_2.d(lowerCase, "toLowerCase(...)");
        app.agent.F1_2.s(jsonObjectBuilder2, "heyMiri", lowerCase);
        app.agent.F1_2.q(jsonObjectBuilder2, "driveMode", driveModeEnabled);
        // Reported inverted: memoryPaused is true when the store says learning is off.
        app.agent.F1_2.q(jsonObjectBuilder2, "memoryPaused", !isLearningEnabled);
        // memoryItems is present only when the memory count above finished without throwing.
        if (memoryItems != null) {
            app.agent.F1_2.r(jsonObjectBuilder2, "memoryItems", memoryItems.intValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) jsonObjectBuilder2.a().a.entrySet()) {
            jsonObjectBuilder.b((String) entry2.getKey(), (l6.l_2) entry2.getValue());
        }
        // The local source's fields are merged only when the holder is non-null after the
        // assignment above.
        if (localTurnSource != null) {
            for (Map.Entry entry3 : (Set<Map.Entry>) json.JsonBridge.objectFromReal(localTurnSource.toJson()).a.entrySet()) {
                jsonObjectBuilder.b((String) entry3.getKey(), (l6.l_2) entry3.getValue());
            }
        }
        // Written after all merged entries, from the backend mode read at the start: "local" for
        // LOCAL, "server" for any other mode.
        app.agent.F1_2.s(jsonObjectBuilder, "codexRoute", codexRoute);
        return jsonObjectBuilder.a();
    }
}
