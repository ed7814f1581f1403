/*
 * Keeps wake-word listening alive in a microphone foreground service and tracks, through shared
 * state flows, whether listening should run. onCreate posts the foreground notification first; if
 * that throws, it shows a paused notification and stops. Otherwise it registers the screen and
 * power receivers and a preference listener, seeds the interactive, locked and battery flows, and
 * launches coroutines in serviceScope. Drive state, battery, media sessions, the user pause and
 * the lock preference are combined into one listen state, which a listening loop consumes together
 * with the assistant's state. onDestroy stops recognition, unregisters everything and cancels the
 * scope.
 */
package dev.dalmedor.app.miri

import app.tasks.AgentRuntime
import agent.FlowTransform
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.core.AppHelpers
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.miri.AgentTask
import app.voice.PowerState as BatteryStatus
import app.voice.DriveMode
import app.miri.ListeningLoop
import app.miri.MappedFlowSource
import app.miri.MappedStateFlow
import app.miri.MediaSessionWatcher
import app.voice.WakeWordController
import app.miri.PowerStateComputation
import app.miri.PrefChangeListener
import app.miri.serviceFlow
import app.miri.ServiceReceiver
import app.miri.WakeWordAudioMonitor
import app.voice.WakeMode
import app.miri.WakeWordObserver
import app.miri.WakeWordPrefs
import app.miri.wakeWordSupervisor
import app.miri.WakeWordStateTask
import app.miri.agent.SwitchFunction

/**
 * Foreground service that keeps [WakeWordAudioMonitor] listening for "Hey Miri". Its notification
 * shows the current listening state and offers a button to pause or resume listening.
 */
class MiriWakeWordService : Service() {
    /**
     * Assigned first in onCreate, before anything can fail, because stopRecognition reads its
     * lock, session and recognizer, and onDestroy calls stopRecognition even after a failed start.
     */
    lateinit var detector: WakeWordAudioMonitor
    /**
     * Resolved from the application on every access rather than stored.
     */
    val container: AgentRuntime
        get() = (application as AgentApplication).graph()
    /**
     * Created on first use, which comes in onCreate or in onStartCommand.
     */
    val settings: WakeWordPrefs by lazy { WakeWordPrefs(this) }
    /**
     * SupervisorJob keeps one failing child from cancelling the others; every coroutine here ends
     * when onDestroy cancels the scope.
     */
    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Whether the device is interactive (lit) and unlocked. */
    fun isInteractiveUnlocked(): Boolean {
        // Both conditions must hold, so a lit screen that still shows the keyguard gives false.
        return getSystemService(PowerManager::class.java).isInteractive &&
            !getSystemService(KeyguardManager::class.java).isKeyguardLocked
    }

    /** Why listening is paused, or null while it isn't. */
    @JvmField var pauseSource: AgentTask? = null

    /**
     * Starts true, then is overwritten in onCreate with isInteractiveUnlocked() once the screen
     * receiver is registered.
     */
    val interactiveState = MutableStateFlow(true)

    @JvmField val detectingState = MutableStateFlow(false)

    /**
     * The initial value is replaced in onCreate by AppHelpers.readBatteryStatus before the
     * listening loop starts collecting.
     */
    val batteryState = MutableStateFlow(BatteryStatus(-1, false, false))
    /**
     * Seeded from the "paused" preference in onCreate, before the first notification is built.
     */
    val pausedState = MutableStateFlow(false)
    /**
     * Seeded from the "locked" preference in onCreate.
     */
    val lockedState = MutableStateFlow(false)

    /**
     * Registered in onCreate for screen off, screen on and user present, and unregistered in
     * onDestroy.
     */
    val screenReceiver =
        ServiceReceiver(
            this,
            1,
        )

    /**
     * Registered in onCreate for charger, battery-level and power-save broadcasts.
     */
    val powerReceiver =
        ServiceReceiver(
            this,
            0,
        )

    /** Follows ACTION_BATTERY_CHANGED while BatteryReceiverJob runs; republishes the battery status. */
    val batteryReceiver = ServiceReceiver(this, 0)

    /**
     * Kept in a field so onDestroy can unregister the same instance; SharedPreferences holds its
     * listeners only weakly, so without this reference the listener could be collected.
     */
    var prefsListener: PrefChangeListener? = null

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        detector = WakeWordAudioMonitor(this, SwitchFunction(13))
        val nm = getSystemService(NotificationManager::class.java)
        // The channels must exist before startForeground posts to WAKE_WORD_CHANNEL.
        nm.createNotificationChannels(
            listOf(
                // Persistent wake-word "listening" notification, minimal importance.
                NotificationChannel(WAKE_WORD_CHANNEL, "Hey Miri", NotificationManager.IMPORTANCE_MIN),
                // Separate, higher-importance channel for the "wake word detected" notification so it
                // pops up rather than being buried in the quiet tray entry.
                NotificationChannel(
                    WAKE_WORD_HEARD_CHANNEL,
                    getString(R.string.miri_wake_word_heard_channel),
                    NotificationManager.IMPORTANCE_HIGH,
                ),
            ),
        )
        try {
            // Restored before DriveMode.stateFlow is read below, so driveActive reflects the
            // restored state.
            DriveMode.INSTANCE.restore(this)
            // Must become foreground immediately.
            pausedState.value = settings.prefs.getBoolean("paused", false)
            val driveActive = (DriveMode.stateFlow.value as app.miri.DriveState).isActive
            // At this point the only known reason for a pause is the user's stored preference.
            val pauseSource = if (pausedState.value) AgentTask.USER else null
            val mode = settings.mode
            val locked = settings.prefs.getBoolean("locked", false)
            // Because && binds tighter than ||, listensWhileLocked is true when driving, or when
            // "locked" is set and the mode is ALWAYS; for example, with driving off, locked true
            // and mode ALWAYS it is true, and with locked false it is false.
            startForeground(
                WAKE_WORD_FOREGROUND_ID,
                buildNotification(
                    driveActive = driveActive,
                    pauseSource = pauseSource,
                    listensWhileLocked = driveActive || locked && mode == WakeMode.ALWAYS,
                ),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
            )
        } catch (throwable: Exception) {
            // Any exception, including one from startForeground, ends here. The early return skips
            // every registration below, and onDestroy wraps its unregister calls in runCatching so
            // that those never-registered receivers do not throw.
            Log.w("MiriWakeWord", "Hey Miri could not start: ${throwable.javaClass.simpleName}")
            WakeWordController.showPausedNotification(this)
            stopSelf()
            return
        }
        // Once the service is in the foreground, the health notification is cleared.
        getSystemService(NotificationManager::class.java)
            .cancel(WAKE_WORD_HEALTH_NOTIFICATION_ID)

        val screenFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            }
        // RECEIVER_NOT_EXPORTED still receives these system broadcasts while refusing broadcasts
        // from other apps.
        ContextCompat.registerReceiver(this, screenReceiver, screenFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Read after registering, so a screen change in between is caught by the receiver rather
        // than lost.
        interactiveState.value = isInteractiveUnlocked()
        prefsListener =
            PrefChangeListener(WakeWordStateTask(this, 0)).also { s ->
                settings.prefs.registerOnSharedPreferenceChangeListener(
                    s,
                )
            }
        lockedState.value = settings.prefs.getBoolean("locked", false)
        batteryState.value = AppHelpers.readBatteryStatus(this)
        val powerFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
                // This string is the value of PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.
                addAction("android.os.action.POWER_SAVE_MODE_CHANGED")
            }
        ContextCompat.registerReceiver(this, powerReceiver, powerFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        serviceScope.launch { serviceFlow(this) }
        serviceScope.launch { WakeWordObserver(this@MiriWakeWordService).observe() }
        val mediaSessions = callbackFlow { MediaSessionWatcher(this@MiriWakeWordService).run(this) }
        val allowIdle = SwitchFunction(14)
        // transformLatest cancels the running transform when a new media value arrives, and the
        // distinctUntilChanged calls before and after it stop repeated values from reaching
        // combine.
        val mediaFlow =
            MappedFlowSource(mediaSessions.distinctUntilChanged(), 3)
                .transformLatest(FlowTransform(allowIdle, null, 2))
                .distinctUntilChanged()
        // Drive state, battery, media, user pause and lock setting together decide how to listen.
        val listenState =
            combine(
                DriveMode.stateFlow,
                batteryState,
                mediaFlow,
                pausedState,
                lockedState,
                PowerStateComputation(null) as suspend (Any?, Any?, Boolean, Boolean, Boolean) -> Any?,
            )
        // Repeated assistant states are dropped so the listening loop only reacts to real changes.
        val assistantFlow = MappedStateFlow(container.assistant.state, 1).distinctUntilChanged()
        serviceScope.launch(block = ListeningLoop(this, listenState, assistantFlow, null))
    }

    /**
     * The recognizer is taken under the detector's lock but stopped after the lock is released, so
     * the asynchronous stop never runs while holding it. A failure there is swallowed, so the job
     * is still cancelled and cleared and runningState reset.
     */
    fun stopRecognition() {
        // Cancel the pending session under the lock, then stop the recognizer outside it.
        synchronized(detector.lock) {
            detector.session?.cancel()
            detector.recognizer
        }?.also {
            runCatching { it.stopRecognitionAsync() }
        }
        recognitionJob?.cancel()
        // Clearing the reference lets startListening launch a new job.
        recognitionJob = null
        runningState.value = false
    }

    /**
     * Set by startListening and cancelled and cleared by stopRecognition.
     */
    @JvmField var recognitionJob: Job? = null

    /** Starts keyword recognition unless it is running already or the listening loop holds it paused. */
    fun startListening() {
        // Returns when recognition is already active, which prevents a second supervisor, or when
        // activeState is false.
        if (recognitionJob?.isActive == true || !activeState.value) return
        runningState.value = true
        // runningState turns true before the supervisor coroutine starts.
        recognitionJob = serviceScope.launch { wakeWordSupervisor(this@MiriWakeWordService) }
    }

    /** Stops keyword recognition while a voice conversation holds the microphone. */
    fun stopVoice() = stopRecognition()

    var pendingJob: Job? = null

    /** Resets the detecting flag a while after a detection; replaced on each new one. */
    @JvmField
    var keywordJob: Job? = null

    var monitorJob: Job? = null

    @JvmField var lastHeardTime = 0L

    /**
     * The actions only write the "paused" preference; the registered preference listener reacts to
     * the change. A null intent or any other action does nothing.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Handle the "pause" / "resume" requests posted by the notification actions.
        when (intent?.action) {
            ACTION_PAUSE_LISTENING -> {
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                settings.prefs.edit().putBoolean("paused", true).apply()
            }
            ACTION_RESUME_LISTENING -> {
                settings.prefs.edit().putBoolean("paused", false).apply()
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Recognition is stopped before the scope is cancelled. Both companion flags are reset because
     * they outlive this instance and a later instance must start from false.
     */
    override fun onDestroy() {
        stopRecognition()
        runningState.value = false
        activeState.value = false
        prefsListener?.let(settings.prefs::unregisterOnSharedPreferenceChangeListener)
        runCatching { unregisterReceiver(screenReceiver) }
        runCatching { unregisterReceiver(powerReceiver) }
        runCatching { unregisterReceiver(stateReceiver) }
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Property initializers run in declaration order during construction, so this exists before
     * onCreate even though it is declared here.
     */
    val stateReceiver =
        ServiceReceiver(
            this,
            0,
        )

    /**
     * Builds the foreground notification. Its action resumes listening when the user paused it and
     * pauses it otherwise.
     */
    fun buildNotification(
        driveActive: Boolean,
        pauseSource: AgentTask?,
        listensWhileLocked: Boolean,
    ): Notification {
        // Only a user pause switches the button to resume; battery, call or assistant pauses still
        // offer pause.
        val pausedByUser = pauseSource == AgentTask.USER
        // The action is fixed when the notification is built, so the button changes only when the
        // notification is rebuilt.
        val resumePending =
            PendingIntent.getService(
                this,
                1,
                Intent(this, MiriWakeWordService::class.java)
                    .setAction(if (pausedByUser) ACTION_RESUME_LISTENING else ACTION_PAUSE_LISTENING),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        return NotificationCompat.Builder(this, WAKE_WORD_CHANNEL)
            .apply {
                setSmallIcon(R.drawable.ic_main_notification)
                val headline =
                    when {
                        pauseSource != null -> R.string.miri_wake_word_paused_title
                        driveActive -> R.string.miri_wake_word_driving_status
                        else -> R.string.miri_wake_word_notification
                    }
                setContentTitle(getString(headline))
                val body =
                    when (pauseSource) {
                        AgentTask.USER -> R.string.miri_wake_word_paused_by_user
                        AgentTask.BATTERY -> R.string.miri_wake_word_paused_battery
                        AgentTask.CALL -> R.string.miri_wake_word_paused_call
                        AgentTask.ASSISTANT -> R.string.miri_wake_word_paused_assistant
                        // With no pause, driving wins over the lock text; for example, drive off
                        // and listensWhileLocked true gives the listening-while-locked text.
                        null ->
                            if (driveActive) {
                                R.string.miri_wake_word_driving_body
                            } else if (listensWhileLocked) {
                                R.string.miri_wake_word_listening_locked
                            } else {
                                R.string.miri_wake_word_listening
                            }
                    }
                setContentText(getString(body))
                setContentIntent(
                    PendingIntent.getActivity(
                        this@MiriWakeWordService,
                        0,
                        Intent(
                            this@MiriWakeWordService,
                            MainActivity::class.java,
                        ),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                // Ongoing keeps the entry from being swiped away, and silent stops each rebuild
                // from making a sound.
                setOngoing(true)
                setSilent(true)
                // Icon 0 adds the action without an icon.
                addAction(
                    0,
                    getString(if (pausedByUser) R.string.miri_wake_word_resume else R.string.miri_wake_word_pause),
                    resumePending,
                )
            }.build()
    }

    /**
     * Held in the companion so other code can read and write listening state without a service
     * instance, and so the state outlives any one instance.
     */
    companion object {
        /** Whether wake-word recognition is currently running. */
        @JvmField
        val runningState: X5.V_2 = Y5.K_2.b(false) as X5.V_2

        /**
         * A read-only view of runningState; the unchecked cast throws ClassCastException if
         * runningState is not a MutableStateFlow.
         */
        @Suppress("UNCHECKED_CAST")
        val runningFlow = (runningState as MutableStateFlow<Boolean>).asStateFlow()

        /**
         * Gate checked by startListening; onDestroy sets it to false.
         */
        @JvmField val activeState = MutableStateFlow(false)

        /** Whether Android silenced the wake word's microphone (another app records); the audio monitor's callback writes it. */
        @JvmField val micSilenced: X5.V_2 = Y5.K_2.b(false) as X5.V_2

        val activeFlow = activeState.asStateFlow()

        private const val WAKE_WORD_FOREGROUND_ID = 102

        /**
         * Cancelled in onCreate once the foreground start succeeds.
         */
        private const val WAKE_WORD_HEALTH_NOTIFICATION_ID = 104

        private const val WAKE_WORD_CHANNEL = "miri_wake_word"

        private const val WAKE_WORD_HEARD_CHANNEL = "miri_wake_word_heard"

        /**
         * Both actions are sent back to this service by the notification button and handled in
         * onStartCommand.
         */
        private const val ACTION_PAUSE_LISTENING = "dev.dalmedor.app.miri.PAUSE_WAKE_WORD"

        private const val ACTION_RESUME_LISTENING = "dev.dalmedor.app.miri.RESUME_WAKE_WORD"
    }
}
