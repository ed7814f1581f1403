/*
 * Decides whether the wake word listener should run, from the stored wake mode, drive state,
 * sign-in and microphone permission. When the wake word fires, it picks one surface to open voice
 * on and falls back to a tap-to-talk notification. Every reader of the mode uses the same
 * preferences file and rule: a stored enum name wins, otherwise the enabled flag picks ALWAYS or
 * DRIVING. Before opening a surface, openVoiceSession attaches captured audio, replaces a slow
 * backend connection and queues a voice request. Photo requests pass through the shared
 * pendingPhoto slot, whose deferred reports arrival. Helpers cover exact alarms, Android Auto
 * state, day parts and PDFs.
 */
package app.voice

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.audio.AudioChunkBuffer
import app.audio.VoiceTiming
import app.capture.PendingCapture
import app.talvalix.text.PromptHost
import app.talvalix.text.PromptOption
import app.talvalix.text.PromptRequest
import app.overlay.VoiceState
import app.miri.VoiceTarget as OpenTarget
import app.voice.CarMode as DriveSignal
import app.tasks.VoiceRequest
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.assist.AgentVoiceInteractionService
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Starts the Hey Miri wake word service, opens voice when it fires and
 * waits for photos requested by voice.
 */
class WakeWordController private constructor() {

    companion object {
        /**
         * Shared controller through which capturePhotoToCache is called; the private constructor
         * means only the companion can create instances.
         */
        val instance = WakeWordController()

        val secondInstance = WakeWordController()

        /** The photo request currently waiting for a capture, if any. */
        @Volatile
        var pendingPhoto: PendingCapture? = null

        /**
         * Asks whether to open the exact-alarm settings and opens them if the
         * user picked "open". Returns whether the settings screen was started.
         */
        suspend fun requestExactAlarmPermission(application: AgentApplication, host: PromptHost): Boolean {
            val title = application.getString(R.string.exact_alarm_prompt_title)
            val message = application.getString(R.string.exact_alarm_prompt_message)
            val openLabel = application.getString(R.string.exact_alarm_prompt_open)
            // The prompt offers a single option with id "open", so any other answer returns false
            // without touching settings.
            val request = PromptRequest(title, message, listOf(PromptOption("open", openLabel)), emptyList<String>())
            if (host.ask(request) != "open") return false
            // If starting the settings activity or building the hint throws, the result becomes
            // false instead of propagating.
            return runCatching {
                application.startActivity(
                    Intent(
                        "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                        Uri.parse("package:" + application.packageName),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                val appContext = application.applicationContext
                val hint = appContext.getString(
                    R.string.exact_alarm_settings_hint,
                    appContext.getString(R.string.app_name),
                )
                // The toast is posted to the main looper because this suspend function may run on
                // any dispatcher; the hint includes the app name.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(appContext, hint, Toast.LENGTH_LONG).show()
                }
            }.isSuccess
        }

        /** Feeds the current Android Auto state into the drive mode. */
        @JvmStatic
        fun syncAndroidAutoSignal(context: Context): Boolean {
            val connected = isAndroidAutoConnected(context)
            // Only the ANDROID_AUTO signal is passed in either branch, and the returned value is
            // the connection state just read.
            if (connected) {
                DriveMode.start(context, DriveSignal.ANDROID_AUTO)
            } else {
                DriveMode.INSTANCE.stop(context, DriveSignal.ANDROID_AUTO)
            }
            return connected
        }

        fun startWakeWordIfNeeded(context: Context) {
            val appContext = context.applicationContext
            // Returns silently when the application is not AgentApplication, because the container
            // is needed for the sign-in check.
            val application = appContext as? AgentApplication ?: return
            val container = application.container
            // Drive state is restored first so the isDriving read below sees it.
            DriveMode.INSTANCE.restore(appContext)
            val prefs = appContext.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
            // A stored name that is not a WakeMode value counts as missing; then enabled=true
            // gives ALWAYS and otherwise DRIVING, so empty preferences yield DRIVING.
            val mode = prefs.getString("mode", null)
                ?.let { runCatching { WakeMode.valueOf(it) }.getOrNull() }
                ?: if (prefs.getBoolean("enabled", false)) WakeMode.ALWAYS else WakeMode.DRIVING
            val driving = (DriveMode.stateHolder.value as WakeWordSettings).isDriving
            // Listening is wanted in ALWAYS mode, or in DRIVING mode only while drive state
            // reports driving.
            val listeningContext = mode == WakeMode.ALWAYS ||
                (driving && mode == WakeMode.DRIVING)
            // Signed in needs both a session token and a completed backend choice.
            val signedIn = container.authTokens.session.value != null &&
                container.backend.selection.value.choiceMade
            val hasMicrophone = ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED

            // All three must hold. If the service start throws, the paused notification tells the
            // user that listening is off; otherwise nothing is posted.
            if (listeningContext && signedIn && hasMicrophone) {
                if (!startWakeWordService(appContext)) showPausedNotification(appContext)
            }
        }

        /**
         * Posts the paused notification only when the mode and drive state would want listening,
         * repeating the check from startWakeWordIfNeeded because the method is public.
         */
        fun showPausedNotification(context: Context) {
            val app = context.applicationContext!!
            val prefs = app.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
            val mode = prefs.getString("mode", null)
                ?.let { runCatching { WakeMode.valueOf(it) }.getOrNull() }
                ?: if (prefs.getBoolean("enabled", false)) WakeMode.ALWAYS else WakeMode.DRIVING
            val driving = (DriveMode.stateHolder.value as WakeWordSettings).isDriving
            if (mode != WakeMode.ALWAYS && !(driving && mode == WakeMode.DRIVING)) return

            val manager = app.getSystemService(NotificationManager::class.java)
            // The channel is created on every call so it exists before notify; creating it again
            // with the same id does not add a second channel.
            manager.createNotificationChannel(
                NotificationChannel(
                    "miri_wake_word_paused",
                    app.getString(R.string.miri_paused_channel),
                    NotificationManager.IMPORTANCE_LOW,
                ),
            )
            // The fixed id 104 means a repeat call replaces the earlier paused notification rather
            // than stacking, and any exception while posting is swallowed.
            runCatching {
                val open = PendingIntent.getActivity(
                    app, 0, Intent(app, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                manager.notify(
                    104,
                    NotificationCompat.Builder(app, "miri_wake_word_paused")
                        .setSmallIcon(R.drawable.ic_stat_miri)
                        .setContentTitle(app.getString(R.string.miri_wake_word_paused_title))
                        .setContentText(app.getString(R.string.miri_wake_word_paused_text))
                        .setContentIntent(open)
                        .setAutoCancel(true)
                        .setSilent(true)
                        .build(),
                )
            }
        }

        /**
         * Returns false instead of throwing when the foreground service cannot be started, and
         * logs only the exception class.
         */
        @JvmStatic
        fun startWakeWordService(context: Context): Boolean {
            return runCatching {
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, MiriWakeWordService::class.java),
                )
                true
            }.getOrElse { error ->
                Log.w("MiriWakeWord", "Hey Miri could not start: ${error.javaClass.simpleName}")
                false
            }
        }

        /**
         * Hey Miri fired: open voice in the app, the assistant session or the
         * app over other apps, in that order, and fall back to a tap-to-talk
         * notification when none of them could be opened.
         *
         * Which branch ran is logged.
         */
        fun openVoiceSession(context: Context, why: String, capture: AudioChunkBuffer? = null, sessionToAnswer: String? = null) {
            VoiceTiming.INSTANCE.begin(why)

            val appContext = context.applicationContext
            // Precondition: the application context must be AgentApplication, because this cast
            // throws otherwise.
            val app = appContext as AgentApplication
            val container = app.container
            val locked = app.getSystemService(KeyguardManager::class.java).isKeyguardLocked
            val driving = (DriveMode.stateHolder.value as WakeWordSettings).isDriving
            val prefs = appContext.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
            // On the lock screen voice is allowed while driving, or in the
            // always mode when the "locked" preference is set.
            val lockscreenVoice = if (locked) {
                val mode = prefs.getString("mode", null)
                    ?.let { runCatching { WakeMode.valueOf(it) }.getOrNull() }
                    ?: if (prefs.getBoolean("enabled", false)) WakeMode.ALWAYS else WakeMode.DRIVING
                // For example, locked, not driving, ALWAYS mode and locked=true gives true, while
                // the same case in DRIVING mode gives false.
                driving || (prefs.getBoolean("locked", false) && mode == WakeMode.ALWAYS)
            } else {
                false
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and delivers these extras
            // to it instead of stacking a new one. DRIVE is set whenever lock-screen voice is
            // allowed, so a locked start always asks for the drive variant.
            val intent = Intent(appContext, MainActivity::class.java)
                .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
                .putExtra("dev.dalmedor.app.extra.DRIVE", driving || lockscreenVoice)
                .apply { if (sessionToAnswer != null) putExtra("dev.dalmedor.app.extra.SESSION", sessionToAnswer) }

            // A current activity reference that has not been cleared counts as the app being
            // visible.
            val appVisible = container.currentActivity?.get() != null
            // The lock screen rules out the assistant session; lock-screen voice allows the activity
            // path even without overlay permission.
            val assistantAvailable = AgentVoiceInteractionService.instance != null && !locked
            val overlayAllowed = Settings.canDrawOverlays(appContext) || lockscreenVoice
            val sessionVisible = VoiceState.isSessionVisible(appContext, lockscreenVoice)
            // The first true case wins: with the app hidden and no assistant, an overlay-capable
            // device still falls through to NOTIFICATION when a session is already visible.
            val chosen = when {
                appVisible -> OpenTarget.APP
                assistantAvailable -> OpenTarget.ASSISTANT
                overlayAllowed && !sessionVisible -> OpenTarget.OVERLAY
                else -> OpenTarget.NOTIFICATION
            }

            Log.i("MiriWakeWord", "Hey Miri opening voice for $why via $chosen")

            // Every surface except the notification prepares audio and the backend before it is
            // opened.
            if (chosen != OpenTarget.NOTIFICATION) {
                val relay = container.notificationRelay
                // The relay is read under its own lock, and the capture buffer is attached only
                // when the relay has no current item.
                val relayBusy = synchronized(relay.lock) { relay.current != null }
                if (!relayBusy) {
                    container.voiceController.attachBuffer(capture)
                }
                // The connection restart and the voice request run only when signed in, using the
                // same two checks as startWakeWordIfNeeded.
                if (container.authTokens.session.value != null &&
                    container.backend.selection.value.choiceMade
                ) {
                    // A connection attempt running for three seconds or more
                    // is cancelled; a new one is opened below.
                    val loop = container.serviceLoop
                    if (loop != null) {
                        val job = loop.connectJob
                        if (job != null) {
                            // Example: with startedAt 1000 and clock 4200 the elapsed time is 3200
                            // ms, so an active job is cancelled; at 2999 ms it keeps running
                            // beside the new one.
                            val elapsed = loop.clock() - loop.startedAt
                            if (elapsed >= 3000L && job.isActive) {
                                loop.log("stopped opening the connection after $elapsed ms; Hey Miri opens its own")
                                job.cancel()
                            }
                        }
                    }
                    // The new connection job runs on the Default dispatcher, and the voice request
                    // is submitted right after without waiting for that job.
                    container.scope.launch(Dispatchers.Default) { container.buildConnectionJob().run() }
                    container.voiceCommands.submit(VoiceRequest(sessionToAnswer, null, false, false))
                }
            } else {
                // Nothing will consume the captured audio on the notification path, so it is
                // cleared.
                capture?.clear()
            }

            // APP and OVERLAY both start MainActivity with the same intent, and the assistant path
            // uses the service instance checked above; any exception counts as not delivered.
            val delivered = when (chosen) {
                OpenTarget.APP,
                OpenTarget.OVERLAY,
                -> runCatching { app.startActivity(intent) }.isSuccess
                OpenTarget.ASSISTANT -> runCatching {
                    AgentVoiceInteractionService.instance!!.showSession(Bundle(), 0)
                }.isSuccess
                OpenTarget.NOTIFICATION -> false
            }

            // A failed surface also reaches this branch, so the tap-to-talk notification is the
            // final fallback for every choice; only real failures are logged as warnings.
            if (!delivered) {
                if (chosen != OpenTarget.NOTIFICATION) {
                    Log.w("MiriWakeWord", "Hey Miri $chosen failed; showing tap-to-talk")
                }
                val manager = appContext.getSystemService(NotificationManager::class.java)
                // High importance lets the tap-to-talk notification appear as a heads-up.
                manager.createNotificationChannel(
                    NotificationChannel(
                        "miri_wake_word_heard",
                        appContext.getString(R.string.miri_notification_channel),
                        NotificationManager.IMPORTANCE_HIGH,
                    ),
                )
                // UPDATE_CURRENT makes the pending intent carry this call's extras, including the
                // session id, when tapped.
                val deliver = PendingIntent.getActivity(
                    appContext,
                    2,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                // The fixed id 103 replaces any earlier heard notification, which cancels itself
                // when tapped or after 30 seconds.
                runCatching {
                    manager.notify(
                        103,
                        NotificationCompat.Builder(appContext, "miri_wake_word_heard")
                            .setSmallIcon(R.drawable.ic_stat_miri)
                            .setContentTitle(appContext.getString(R.string.miri_heard_title))
                            .setContentText(appContext.getString(R.string.miri_heard_text))
                            .setContentIntent(deliver)
                            .setAutoCancel(true)
                            .setTimeoutAfter(30_000)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .build(),
                    )
                }
            }
        }

        /**
         * Reads the Android Auto connection state from the car app library's
         * connection provider. Unreadable state counts as not connected.
         */
        @JvmStatic
        fun isAndroidAutoConnected(context: Context): Boolean = runCatching {
            // The provider is resolved first so its owning package can be checked before the
            // query.
            val provider = context.packageManager.resolveContentProvider(
                "androidx.car.app.connection", 0,
            )
            // Only Android Auto's own package is accepted as the provider.
            if (provider?.packageName != "com.google.android.projection.gearhead") {
                return@runCatching false
            }
            // A null cursor or an empty one counts as not connected.
            context.contentResolver.query(
                Uri.parse("content://androidx.car.app.connection"),
                arrayOf("CarConnectionState"),
                null, null, null,
            )?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(
                    cursor.getColumnIndexOrThrow("CarConnectionState"),
                ) == 2 // projected
            } ?: false
        }.getOrElse { error ->
            Log.w("MiriDrive", "Android Auto state unreadable: ${error.javaClass.simpleName}")
            false
        }

        /** Maps an hour of the day to its part; an unknown hour counts as midday. */
        fun dayPartFor(hour: Int?): DayPart = when (hour) {
            in 0..4 -> DayPart.BEFORE_DAWN
            in 5..10 -> DayPart.MORNING
            in 11..16 -> DayPart.MIDDAY
            in 17..21 -> DayPart.EVENING
            in 22..23 -> DayPart.NIGHT
            else -> DayPart.MIDDAY
        }

        /** Opens [file] read-only as a PDF and hands the renderer to [block]. */
        @Throws(IOException::class)
        fun <T> withPdfRenderer(file: File, block: (PdfRenderer) -> T): T =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use(block)
            }
    }

    /**
     * Asks for a photo and waits up to five minutes for it. Returns the
     * file, or null when no non-empty photo arrived.
     */
    suspend fun capturePhotoToCache(application: AgentApplication, hadKeyguard: Boolean): File? {
        // Clearing the directory first deletes earlier photos, so the cache holds only files from
        // the current request.
        val appContext = application.applicationContext
        val directory = File(appContext.cacheDir, "miri-camera")
            .apply { mkdirs(); listFiles()?.forEach { it.delete() } }
        // The token and the file name come from two separate random UUIDs.
        val token = UUID.randomUUID().toString()
        val file = File(directory, "${UUID.randomUUID()}.jpg")
        val pending = PendingCapture(token, file, hadKeyguard, CompletableDeferred())
        // Publishing to the shared slot replaces any earlier pending request held there.
        pendingPhoto = pending
        return try {
            // The camera request is made on the main thread, immediately if already there, while
            // the wait below is not bound to it.
            withContext(Dispatchers.Main.immediate) {
                AndroidCameraCapture(appContext).request(pending)
            }
            // A timeout after 300000 ms yields false, the same as a completion with false.
            val arrived = withTimeoutOrNull(5 * 60_000L) { pending.done.await() } ?: false
            // An empty file counts as no photo even when completion reported true.
            if (arrived && pending.file.length() > 0) pending.file else null
        } finally {
            // The slot is cleared only if it still holds this request, so a newer request that
            // replaced it keeps its slot.
            if (pendingPhoto === pending) pendingPhoto = null
        }
    }
}
