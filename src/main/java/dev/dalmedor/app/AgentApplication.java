/*
 * Application start-up: it builds the AgentRuntime container, then wires crash reporting, the push
 * channel and token fetch, the wake word, a car-connection receiver, a projection log coroutine
 * and a Bluetooth hands-free listener. getContainer works only after onCreate assigns container,
 * so all later steps read the runtime through it. Push setup registers a default Firebase app only
 * when none exists, and it skips push entirely when an existing default app carries options that
 * differ from the container's.
 */
package dev.dalmedor.app;

import C2.o_2;

import D3.h_2;
import D3.j_2;
import D3.m_2;

import F2.b_2;

import K5.Intrinsics;

import accessibility.ConnectionState;

import app.tasks.AgentRuntime;
import app.tasks.CrashlyticsReportLambda;
import app.tasks.RouteCallback;
import app.agent.CauseChain;
import app.tasks.UnwrappingExceptionHandler;

import assist.HeadsetServiceListener;

import Q4.e_2;

import app.voice.ProjectionLogCoroutine;
import app.miri.UriAndTokenCallback;
import app.voice.WakeWordController;

import V5.D_2;
import V5.M_2;

import Y5.V_2;

import a1.ContextCompat;

import app.agent3.BrowserTools;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dev.dalmedor.app.miri.MiriWakeWordService;

import java.util.Iterator;

import s4.n_2;

public final class AgentApplication extends Application {
    /**
     * Null until onCreate assigns it, and assigned only there.
     */
    public AgentRuntime container;

    public final AgentRuntime getContainer() {
        AgentRuntime agentRuntime = this.container;
        if (agentRuntime != null) {
            return agentRuntime;
        }
        // Reached only while container is still null; the throw null after it runs only if
        // Intrinsics.j returns.
        Intrinsics.j("graph");
        throw null;
    }

    /** The same container, under the name the other callers read it by. */
    public final AgentRuntime getGraph() {
        return getContainer();
    }

    public final AgentRuntime graph() {
        return getContainer();
    }

    @Override
    public final void onCreate() {
        h_2 defaultApp;
        super.onCreate();
        V_2 stateFlow = ConnectionState.stateFlow;
        // Set before anything else below runs, including the AgentRuntime constructor.
        ConnectionState.cachedValue = "This is Miri's starter version from the website: it cannot see or use other apps, and nothing was done. Tell the user the full Miri can, and that they can get it now in Settings, under the version line.";
        FirebaseCrashlytics firebaseCrashlytics = CauseChain.getCrashlytics(this);
        // Crash setup runs only when Session.crashlyticsFor yields an instance and a default
        // handler already exists. The existing handler is wrapped in UnwrappingExceptionHandler,
        // not replaced, and the channel and brand keys are set only on that path.
        if (firebaseCrashlytics != null) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(new UnwrappingExceptionHandler(defaultUncaughtExceptionHandler));
                firebaseCrashlytics.setCustomKey("channel", "start");
                firebaseCrashlytics.setCustomKey("brand", "miri");
            }
        }
        NotificationManager systemService = getSystemService(NotificationManager.class);
        systemService.cancel(22339);
        // The Firebase app the container's sign-in and push read, registered before the container is built.
        app.agent.AuthService.registerFirebaseApp(this);
        // Must come before every getContainer call below; before this assignment getContainer
        // would fail.
        this.container = new AgentRuntime(this);
        AgentRuntime container = getContainer();
        FirebaseCrashlytics crashlyticsFor = CauseChain.getCrashlytics(this);
        if (crashlyticsFor != null) {
            // Passes a CrashlyticsReportLambda, bound to the container and the Crashlytics
            // instance, to D_2.y with the container's scope. Nothing is handed over when
            // Crashlytics is unavailable.
            D_2.y(container.scope, null, null, (J5.e_2) (scope, completion) -> new CrashlyticsReportLambda(container, crashlyticsFor).invoke((kotlin.coroutines.Continuation) completion), 3);
            // The status log beside the keys, its lines redacted.
            D_2.y(container.scope, null, null, (J5.e_2) (scope, completion) -> new app.agent.CrashLogCollector(container, crashlyticsFor).run((kotlin.coroutines.Continuation) completion), 3);
        }
        h_2 firebaseApp = getContainer().authTokens.firebaseApp;
        // options stays null when the container has no Firebase app, and that skips the whole push
        // block below. a() is called before the fields of each h_2 are read, here and for the
        // candidates below.
        m_2 options = null;
        if (firebaseApp != null) {
            firebaseApp.a();
            options = firebaseApp.c;
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created on every start, whether or not push is configured.
        NotificationChannel notificationChannel = new NotificationChannel("miri_push", getString(2131755849), 3);
        notificationChannel.setDescription(getString(2131755850));
        notificationManager.createNotificationChannel(notificationChannel);
        if (options != null) {
            // Find the app registered under the default name, if any.
            Iterator it = h_2.d().iterator();
            // Linear scan of h_2.d() that stops at the first app whose name b equals "[DEFAULT]".
            // defaultApp is left null when the list is empty or contains no such app.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    h_2 candidate = (h_2) next;
                    candidate.a();
                    if (Intrinsics.areEqual(candidate.b, "[DEFAULT]")) {
                        defaultApp = (h_2) next;
                        break;
                    }
                } else {
                    defaultApp = null;
                    break;
                }
            }
            h_2 existingApp = defaultApp;
            if (existingApp != null) {
                existingApp.a();
            }
            // Three cases: with no default app, one is registered using the container's options;
            // with a default app whose options are equal, it is reused; with a default app whose
            // options differ, a warning is logged and push is skipped.
            if (existingApp == null || Intrinsics.areEqual(existingApp.c, options)) {
                if (existingApp == null) {
                    h_2.i(options, this, "[DEFAULT]");
                }
                e_2 store = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    // h_2.e() is read after the optional registration above, so it refers either
                    // to the default app just registered or to the one found.
                    firebaseMessaging = FirebaseMessaging.getInstance(h_2.e());
                }
                TaskCompletionSource source = new TaskCompletionSource<>();
                // n_2 receives the messaging instance and source and runs on firebaseMessaging.f.
                // The listeners are attached to source's task, so PushTokenHandler or j_2(23)
                // fires only once that source is completed.
                n_2 tokenRequest = new n_2(firebaseMessaging, source, 0);
                firebaseMessaging.f.execute(tokenRequest);
                Task task = source.getTask();
                task.addOnSuccessListener(new b_2(new UriAndTokenCallback(this, 1), 16)).addOnFailureListener(new j_2(23));
            } else {
                Log.w("MiriPush", "Push initialization skipped: Firebase configuration does not match.");
            }
        }
        Object wakeWordState = MiriWakeWordService.Companion;
        // Runs on every start, whatever the outcome of the push setup.
        WakeWordController.Companion.startWakeWordIfNeeded(this);
        o_2 receiver = new o_2(this, 2);
        IntentFilter intentFilter = new IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED");
        // The receiver is registered on the application itself and is never unregistered in this
        // code.
        ContextCompat.registerReceiver(this, receiver, intentFilter, 2);
        AgentRuntime container2 = getContainer();
        c6.e_2 scheduler = M_2.a;
        c6.d_2 launchContext = c6.d_2.c;
        // ProjectionLogCoroutine is handed to D_2.y with the container scope and c6.d_2.c as
        // context. The crash-report call passes null in that position.
        D_2.y(container2.scope, launchContext, null, new ProjectionLogCoroutine(this, null), 2);
        // keptScreenLauncher is a static field, so this replaces any callback set earlier in the
        // process.
        BrowserTools.keptScreenLauncher = new app.agent.RouteCallbacks(3);
        RouteCallback routeCallback = new RouteCallback(1);
        Context applicationContext = getApplicationContext();
        Intrinsics.d(applicationContext, "getApplicationContext(...)");
        // The hands-free listener is set up only when BLUETOOTH_CONNECT is granted (0 is
        // PERMISSION_GRANTED) and the adapter is present and enabled; otherwise start-up continues
        // without it.
        if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.BLUETOOTH_CONNECT") == 0) {
            BluetoothManager bluetoothManager = applicationContext.getSystemService(BluetoothManager.class);
            BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
            if (adapter != null && adapter.isEnabled()) {
                HeadsetServiceListener profileListener = new HeadsetServiceListener(routeCallback, adapter);
                // A false result from getProfileProxy means no proxy will connect, so only a
                // warning is logged and start-up goes on.
                if (!adapter.getProfileProxy(applicationContext, profileListener, 1)) {
                    Log.w("MiriCarButton", "no hands-free profile");
                }
            }
        }
    }
}
