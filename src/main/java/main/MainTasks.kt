/*
 * The activity's launcher results, collectors and tasks: what each permission or picker result
 * does, the flows the screen follows while it exists, and the tasks it starts (startup, voice,
 * quick start, the lock-screen watch).
 */
package main

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.agent.*
import app.tasks.startStepsCoroutine
import app.ui.AgentUiState
import app.ui.PairedDevice
import dev.dalmedor.app.MainActivity
import events.edit
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The result of one of the activity's launchers; kind is the launcher (see MainActivity). */
class ResultCallback<T>(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: T) {
        val a = activity
        val vm = a.viewModel
        when (kind) {
            0 -> vm.refreshPermissions()                         // notifications
            1 -> {                                               // microphone for a voice start
                vm.refreshPermissions()
                val pending = a.voicePending
                val session = a.pendingSession
                val say = a.pendingSay
                a.voicePending = false
                a.pendingSession = null
                a.pendingSay = null
                if (result == true) {
                    if (pending) {
                        a.startAgentService()
                        vm.startVoice(session, say)
                    } else a.launchVoice(false)
                } else vm.showError(a.getString(2131756083))
            }
            2 -> {                                               // microphone for dictation
                vm.refreshPermissions()
                if (result != true) vm.showError(a.getString(2131755453))
            }
            3 -> {                                               // microphone for the wake word
                vm.refreshPermissions()
                if (result == true) a.setWakeWordMode(a.pendingWakeWordMode)
                else vm.showError(a.getString(2131756085))
            }
            4 -> {                                               // location
                vm.refreshLocationData()
                if (ContextCompat.checkSelfPermission(a, "android.permission.ACCESS_FINE_LOCATION") != 0) a.openAppDetails()
            }
            5 -> {                                               // contacts, calendar, phone, Bluetooth
                vm.refreshPermissions()
                a.refreshBluetoothDevices()
                val results = result as Map<String, Boolean>
                // Settings open only when a grant was refused for good (no rationale left).
                if (results.values.any { !it } && results.keys.none { a.shouldShowRequestPermissionRationale(it) }) {
                    a.tryStart(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + a.packageName)), true)
                }
            }
            6 -> {                                               // background location
                vm.refreshPermissions()
                vm.refreshLocationData()
                if (result != true) a.openAppDetails()
            }
            7, 9 -> {                                            // photos or files picked
                val uris = when (result) {
                    is List<*> -> result.filterIsInstance<Uri>()
                    is Uri -> listOf(result)
                    else -> emptyList()
                }
                if (uris.isNotEmpty()) vm.launchInScope { for (uri in uris) vm.attachUri(uri) }
            }
            8 -> agent.WakeWordControl.start(a)                  // follow-up grant: wake word again
            else -> {                                            // camera capture
                val file = a.cameraPhoto
                a.cameraPhoto = null
                if (file != null) {
                    // An empty file is a failed capture even when the camera reports success.
                    if (result == true && file.length() > 0) {
                        vm.launchInScope { vm.addAttachment(file.name, "image/jpeg") { file.inputStream() } }
                    } else file.delete()
                }
            }
        }
    }
}

/** Follows the theme and keeps the system bars light or dark with it. */
class UiCollector(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dark = (activity.resources.configuration.uiMode and 0x30) == 32
        activity.viewModel.uiState.map { it.appTheme }.distinctUntilChanged().collect { theme ->
            activity.applySystemBars(when (theme) {
                app.ui.ThemeMode.DARK -> true
                app.ui.ThemeMode.LIGHT -> false
                else -> dark
            })
        }
    }
}

/** Refreshes the chats when the container asks the screen to (its command channel), and follows its showcase offers. */
class EventCollector(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.viewModel
        // The showcase the container offers (the showcase tool, or a replay) becomes the screen's showcase.
        scope.launch { vm.appContainer.activeRoutine.collect { r -> vm.updateState { it.edit(showcase = r as app.ui.ShowcaseRequest?) } } }
        vm.graph.eventChannel.collect { vm.refresh() }
    }
}

/** Starts the wake-word service whenever its mode turns it on and the microphone is granted. */
class StateCollector(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.map { ui.wakeWordActive(it) }.distinctUntilChanged().collect { on ->
            if (on && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                app.voice.WakeWordController.startWakeWordService(activity)
            }
        }
    }
}

/** The startup work of a visible screen: permissions, limits and the chats are brought up to date. */
class StartupTask(private val vm: MainViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Back after a long absence, a used chat gives way to a fresh one (the last-seen sync).
        vm.startStepsCoroutine()
        vm.refreshPermissions()
        vm.refreshLimitsOnResume()
        vm.refresh()
    }
}

/** Starts the voice conversation of a voice button or drive start. */
class VoiceTask(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
                private val drive: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (drive) app.voice.DriveMode.start(activity, app.voice.CarMode.MANUAL)
        activity.viewModel.startVoice(null, null)
    }
}

/** Watches for the unlock after a drive voice start over the lock screen, then stops showing over it. */
class LockScreenWatch(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val keyguard = activity.getSystemService(KeyguardManager::class.java)
        while (keyguard.isKeyguardLocked) delay(1000L)
        if (activity.shownOverLock) {
            activity.shownOverLock = false
            activity.setShowWhenLocked(false)
            activity.setTurnScreenOn(false)
        }
    }
}

/** A subscriber's quick start: the session is warmed up so the first turn answers quickly. */
class QuickStartTask(private val vm: MainViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.startWarmup()
        vm.awaitWarmup()
    }
}

/** Focuses a routine firing (OPEN_ROUTINE): kind 2 closes the panels and shows the routine. */
class RoutineUpdate(private val firingId: String, private val kind: Int) : (AgentUiState) -> AgentUiState {
    override fun invoke(state: AgentUiState): AgentUiState = when (kind) {
        2 -> state.edit(drawerOpen = false, workspaceOpen = false, settingsOpen = true, routineFocus = firingId)
        else -> state.edit(routineFocus = firingId)
    }
}

/** Paired devices by name (case-insensitive), then address. */
class DeviceComparator : Comparator<PairedDevice> {
    override fun compare(a: PairedDevice, b: PairedDevice): Int {
        val byName = a.name.compareTo(b.name, ignoreCase = true)
        return if (byName != 0) byName else a.address.compareTo(b.address)
    }
}
