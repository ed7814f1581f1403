/*
 * Turns a wake-word hit into an open voice session, keeps Drive mode in line with Android Auto,
 * starts the wake-word foreground service or posts a paused notice, and wraps a few one-off tasks:
 * PDF rendering, an exact-alarm permission prompt and a camera capture. Three methods read the
 * wake-word mode from the "miri_wake_word" preferences in the same way, and compare it with the
 * Drive state from DriveModeManager. openVoiceAssistant tries targets in a fixed priority order.
 * If the launch fails, it falls back to a tap-to-talk notification built on the same intent.
 * captureCameraPhoto publishes its request in the companion's pendingCapture and waits for the
 * request's reply to be completed.
 */
package app.miri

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
import androidx.core.net.toUri
import app.agent2.ActionChoice
import app.agent2.ActionGateway
import app.agent2.ActionPrompt
import app.camera.CameraRequest
import app.overlay.UpdateStatusResolver
import app.voice.AudioBacklog
import app.voice.TimingLogger
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.assist.AgentVoiceInteractionService
import dev.dalmedor.app.miri.MiriWakeWordService
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The class has no fields of its own; its methods read shared singletons such as the application
 * graph and DriveModeManager, and only the companion holds state.
 */
internal class MiriWakeWordHelper {
    /**
     * Works out whether this is a lock-screen launch, builds a MainActivity intent with the drive
     * flag and optional session, picks a target, primes the speech backend, then launches; a
     * failed or NOTIFICATION target ends in a tap-to-talk notification. The context's application
     * must be an AgentApplication, since the cast throws otherwise.
     */
    fun openVoiceAssistant(
        context: Context,
        why: String,
        backlog: AudioBacklog? = null,
        session: String? = null,
    ) {
        TimingLogger.mark(why)
        val applicationContext = context.applicationContext
        val app = applicationContext as AgentApplication
        val runtime = app.graph
        val locked = app.getSystemService(KeyguardManager::class.java).isKeyguardLocked
        val driveActive = DriveModeManager.stateFlow.value.isActive
        val prefs =
            applicationContext.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
        // On the lock screen, voice opens only in Drive mode or for an "always" wake word allowed while locked.
        val lockScreenLaunch =
            if (locked) {
                // If "mode" holds a name that is not in WakeWordMode, valueOf throws and
                // runCatching yields null; the "enabled" flag then decides, with true giving
                // ALWAYS and false or absent giving DRIVING.
                val mode =
                    prefs.getString("mode", null)?.let { runCatching { WakeWordMode.valueOf(it) }.getOrNull() }
                        ?: if (prefs.getBoolean("enabled", false)) WakeWordMode.ALWAYS else WakeWordMode.DRIVING
                // Example: locked, Drive inactive, "locked" true and mode ALWAYS gives true; the
                // same state with mode DRIVING gives false.
                driveActive || (prefs.getBoolean("locked", false) && mode == WakeWordMode.ALWAYS)
            } else {
                false
            }
        // DRIVE is set whenever Drive mode is active, even when unlocked; NEW_TASK is needed to
        // start an activity from the application context, and SINGLE_TOP with CLEAR_TOP reuses a
        // running MainActivity instead of stacking a new one.
        val intent =
            Intent(app, MainActivity::class.java)
                .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                ).putExtra("dev.dalmedor.app.extra.DRIVE", driveActive || lockScreenLaunch)
                .apply { session?.let { putExtra("dev.dalmedor.app.extra.SESSION", it) } }
        // Decide which target takes the voice session.
        val overlayBlocked = UpdateStatusResolver.isOverlayBlocked(app, lockScreenLaunch)
        // The first match wins and the assistant is skipped while locked. Example: locked, no
        // foreground activity, Drive active and no overlay block gives OVERLAY even without the
        // overlay permission.
        val target =
            when {
                runtime.foregroundActivity?.get() != null -> VoiceTarget.APP
                AgentVoiceInteractionService.instance != null && !locked ->
                    VoiceTarget.ASSISTANT
                (Settings.canDrawOverlays(app) || lockScreenLaunch) && !overlayBlocked -> VoiceTarget.OVERLAY
                else -> VoiceTarget.NOTIFICATION
            }
        Log.i("MiriWakeWord", "Hey Miri opening voice for $why via $target")
        if (target != VoiceTarget.NOTIFICATION) {
            val gateway = runtime.toolGateway
            // The gateway's session is read under its lock, and the backlog is attached only when
            // no session is active; with an active session the backlog is neither attached nor
            // cleared.
            val hasActiveSession = synchronized(gateway.lock) { gateway.activeSession != null }
            if (!hasActiveSession) {
                runtime.voiceSession.attachBacklog(backlog)
            }
            // Only with a signed-in user and a usable backend.
            if (
                runtime.authService.userState.value != null &&
                runtime.backend.selectionState.value.isUsable
            ) {
                // If the pipeline's own connect has run for at least 3000 ms and is still active,
                // it is cancelled and logged. For example, a start at 10000 with the clock at
                // 13200 gives 3200 and cancels it.
                runtime.wakeWordPipeline?.let { pipeline ->
                    pipeline.connectJob?.let { connectJob ->
                        val elapsed = pipeline.clock() - pipeline.connectStartMillis
                        if (elapsed >= 3000L && connectJob.isActive) {
                            pipeline.logger(
                                "stopped opening the connection after $elapsed ms; " +
                                    "Hey Miri opens its own",
                            )
                            connectJob.cancel()
                        }
                    }
                }
                // The connection is started without waiting, so the launch below is not held up by
                // it.
                runtime.scope.launch(Dispatchers.Default) {
                    runtime.speechCloudBackend.ensureConnected()
                }
                // The session may be null here; it is passed on as it is.
                runtime.interruptChannel.offer(session)
            }
        } else {
            // With no live target to receive it, the buffered audio is dropped.
            backlog?.clear()
        }
        // runCatching turns a thrown launch into false. For ASSISTANT, the !! inside it also
        // yields false if the service instance has gone since the target was chosen, which leads
        // to the notification below.
        val opened =
            when (target) {
                VoiceTarget.APP, VoiceTarget.OVERLAY ->
                    runCatching { (applicationContext as AgentApplication).startActivity(intent) }.isSuccess
                VoiceTarget.ASSISTANT ->
                    runCatching {
                        AgentVoiceInteractionService.instance!!.showSession(Bundle(), 0)
                    }.isSuccess
                VoiceTarget.NOTIFICATION -> false
            }
        if (!opened) {
            if (target != VoiceTarget.NOTIFICATION) {
                Log.w("MiriWakeWord", "Hey Miri $target failed; showing tap-to-talk")
            }
            // Creating the channel on every call is allowed; registering an existing id again
            // keeps the user's settings for it.
            val manager = applicationContext.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(
                    "miri_wake_word_heard",
                    applicationContext.getString(R.string.wake_word_heard_channel_name),
                    NotificationManager.IMPORTANCE_HIGH,
                ),
            )
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
            // request code, so a tap delivers this call's DRIVE and SESSION values.
            val pending =
                PendingIntent.getActivity(
                    applicationContext,
                    2,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            // Any exception from posting is swallowed. The notification cancels itself on tap and
            // times out after 30 seconds.
            runCatching {
                manager.notify(
                    103,
                    NotificationCompat.Builder(applicationContext, "miri_wake_word_heard")
                        .setSmallIcon(R.drawable.ic_stat_miri)
                        .setContentTitle(applicationContext.getString(R.string.wake_word_heard_title))
                        .setContentText(applicationContext.getString(R.string.wake_word_heard_text))
                        .setContentIntent(pending)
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
     * Reads the Android Auto state and moves Drive mode to match, with both calls tagged
     * ANDROID_AUTO. It returns the connection state it acted on.
     */
    fun syncAndroidAutoState(context: Context): Boolean {
        val connected = isAndroidAutoConnected(context)
        if (connected) {
            DriveModeManager.applyWakeWordMode(context, ActivationSource.ANDROID_AUTO)
        } else {
            DriveModeManager.endDriveMode(context, ActivationSource.ANDROID_AUTO)
        }
        return connected
    }

    // Opens the PDF read-only and closes the renderer and the file afterwards.
    fun <T> withPdfRenderer(
        file: File,
        block: (PdfRenderer) -> T,
    ): T =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use(block)
        }

    /**
     * Returns true only if the car connection provider belongs to the Android Auto host and its
     * first row holds state 2. A missing provider, a null or empty cursor, or any thrown error
     * gives false. Errors are logged by class name only.
     */
    fun isAndroidAutoConnected(context: Context): Boolean {
        return runCatching {
            val provider =
                context.packageManager.resolveContentProvider("androidx.car.app.connection", 0)
            // Only the Android Auto host counts as a car connection.
            if (provider?.packageName != "com.google.android.projection.gearhead") return false
            context.contentResolver
                .query(
                    Uri.parse("content://androidx.car.app.connection"),
                    arrayOf("CarConnectionState"),
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    // 2 is the projection connection type.
                    cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndexOrThrow("CarConnectionState")) == 2
                } ?: false
        }.onFailure { error ->
            Log.w("MiriDrive", "Android Auto state unreadable: ${error.javaClass.simpleName}")
        }.getOrDefault(false)
    }

    /**
     * Restores the Drive state first so the check below sees it. The service is started only when
     * the mode calls for it and cloud use is possible: signed in, a usable backend and the
     * microphone permission. Only when those hold and the start fails is the paused notification
     * shown; a context whose application is not an AgentApplication returns at once.
     */
    fun ensureWakeWordService(context: Context) {
        val applicationContext = context.applicationContext
        val app = applicationContext as? AgentApplication ?: return
        val runtime = app.graph
        DriveModeManager.restoreDriveState(applicationContext)
        val prefs =
            applicationContext.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
        val mode =
            prefs.getString("mode", null)?.let { runCatching { WakeWordMode.valueOf(it) }.getOrNull() }
                ?: if (prefs.getBoolean("enabled", false)) WakeWordMode.ALWAYS else WakeWordMode.DRIVING
        val drive = DriveModeManager.stateFlow.value
        val cloudReady =
            runtime.authService.userState.value != null &&
                runtime.backend.selectionState.value.isUsable &&
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        // Example: DRIVING with Drive inactive is not eligible; ALWAYS is eligible whatever the
        // Drive state.
        val driveEligible = mode == WakeWordMode.ALWAYS || (drive.isActive && mode == WakeWordMode.DRIVING)
        if (driveEligible && cloudReady && !startWakeWordService(applicationContext)) {
            showPausedNotification(applicationContext)
        }
    }

    /**
     * Rechecks only the mode and Drive state, not sign-in or permission. It posts a
     * low-importance, silent notice that opens MainActivity when tapped.
     */
    fun showPausedNotification(context: Context) {
        val applicationContext = context.applicationContext
        val prefs =
            applicationContext.applicationContext.getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE)
        val mode =
            prefs.getString("mode", null)?.let { runCatching { WakeWordMode.valueOf(it) }.getOrNull() }
                ?: if (prefs.getBoolean("enabled", false)) WakeWordMode.ALWAYS else WakeWordMode.DRIVING
        val drive = DriveModeManager.stateFlow.value
        // Only when the wake word is expected to run.
        val wakeWordExpected = mode == WakeWordMode.ALWAYS || (drive.isActive && mode == WakeWordMode.DRIVING)
        if (!wakeWordExpected) return
        val manager = applicationContext.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(
                "miri_wake_word_paused",
                applicationContext.getString(R.string.wake_word_paused_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
        runCatching {
            manager.notify(
                104,
                NotificationCompat.Builder(applicationContext, "miri_wake_word_paused")
                    .setSmallIcon(R.drawable.ic_stat_miri)
                    .setContentTitle(applicationContext.getString(R.string.wake_word_paused_title))
                    .setContentText(applicationContext.getString(R.string.wake_word_paused_text))
                    .setContentIntent(
                        PendingIntent.getActivity(
                            applicationContext,
                            0,
                            Intent(applicationContext, MainActivity::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    ).setAutoCancel(true)
                    .setSilent(true)
                    .build(),
            )
        }
    }

    /**
     * Any exception from the foreground start is logged by class name and turned into false, which
     * ensureWakeWordService takes as the cue to show the paused notice.
     */
    fun startWakeWordService(context: Context): Boolean {
        val result =
            runCatching {
                ContextCompat.startForegroundService(context, Intent(context, MiriWakeWordService::class.java))
            }
        result.exceptionOrNull()?.let { error ->
            Log.w("MiriWakeWord", "Hey Miri could not start: ${error.javaClass.simpleName}")
        }
        return result.isSuccess
    }

    /**
     * Asks the user through the gateway; any answer other than "open" returns false without
     * opening anything.
     */
    suspend fun requestExactAlarmPermission(
        activity: AgentApplication,
        gateway: ActionGateway,
    ): Boolean {
        val answer =
            gateway.startIfIdle(
                ActionPrompt(
                    title = activity.getString(R.string.exact_alarm_permission_Titel),
                    message = activity.getString(R.string.exact_alarm_permission_Text),
                    choices = listOf(ActionChoice("open", activity.getString(R.string.exact_alarm_permission_Aktion))),
                ),
            )
        if (answer != "open") return false
        // True means the settings screen was launched and the toast posted, not that the
        // permission was granted; a throw from startActivity gives false.
        return runCatching {
            activity.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    "package:${activity.packageName}".toUri(),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            val applicationContext = activity.applicationContext
            val message =
                applicationContext.getString(
                    R.string.exact_alarm_permission_Bestätigung,
                    applicationContext.getString(R.string.exact_alarm_permission),
                )
            // Posting to the main looper shows the toast on the UI thread, whichever thread this
            // suspend function resumes on.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            }
        }.isSuccess
    }

    /**
     * Publishes the request in pendingCapture, opens the camera on the main thread, then waits for
     * the reply. It returns the photo file only for a true reply and a non-empty file, otherwise
     * null.
     */
    suspend fun captureCameraPhoto(
        application: AgentApplication,
        useFrontCamera: Boolean,
    ): File? {
        val applicationContext = application.applicationContext
        // Old photos are deleted before each new capture.
        val photoDirectory = File(applicationContext.cacheDir, "miri-camera").apply { mkdirs() }
        // listFiles returns null if the directory cannot be listed, and then nothing is deleted.
        photoDirectory.listFiles()?.forEach(File::delete)
        val request =
            CameraRequest(
                id = UUID.randomUUID().toString(),
                photoFile = File(photoDirectory, "${UUID.randomUUID()}.jpg"),
                useFrontCamera = useFrontCamera,
                reply = CompletableDeferred(),
            )
        pendingCapture = request
        try {
            withContext(Dispatchers.Main) { openCameraAction(applicationContext, request) }
            // Waits at most five minutes for the camera to reply.
            val captured = withTimeoutOrNull(300_000L) { request.reply.await() } ?: false
            // A timeout becomes false through the elvis, so a reply after five minutes is ignored;
            // a true reply with an empty file still gives null.
            return request.photoFile.takeIf { captured && it.length() > 0L }
        } finally {
            // The slot is cleared only if it still holds this request, so a newer capture that
            // replaced it keeps its entry.
            if (pendingCapture === request) pendingCapture = null
        }
    }

    /**
     * The two instances behave alike because the class keeps no per-instance state; both share the
     * single pendingCapture slot.
     */
    companion object {
        val sharedHelper = MiriWakeWordHelper()

        val cameraHelper = MiriWakeWordHelper()

        // The capture request waiting for its camera reply.
        @Volatile
        var pendingCapture: CameraRequest? = null
    }
}
