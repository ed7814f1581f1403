/*
 * What MainActivity reads under its own names: the few UI-state fields and copies it uses, the
 * WhatsApp bridge's parts, the container's session and audio posters, and the screen actions it
 * names by reference (takePhoto, toggleVoice, ...) that open system screens or hand on to the
 * view model.
 */
package dev.dalmedor.app

import agent.phone.task.WhatsAppController
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.agent.MainViewModel
import app.agent.graph
import app.agent.setListening
import app.input.VoiceMode
import app.miri.WakeWordPrefs
import app.ui.AgentUiState
import app.ui.PairedDevice
import app.ui.ThemeMode
import app.voice.WakeMode
import events.edit
import java.io.File

/** The theme choice in the order onCreate switches on: 0 light, 1 dark, 2 follow the system. */
enum class ThemeChoice { LIGHT, DARK, SYSTEM }

val AgentUiState.themeMode: ThemeChoice
    get() = when (appTheme) {
        ThemeMode.LIGHT -> ThemeChoice.LIGHT
        ThemeMode.DARK -> ThemeChoice.DARK
        else -> ThemeChoice.SYSTEM
    }

/** True while the accessibility disclosure is on screen. */
val AgentUiState.disclosureVisible: Boolean get() = a11yDisclosure

/**
 * The copy the activity makes of the state: assistant and wake-word status, Bluetooth devices and
 * grant, and a quick start (TYPE and DICTATE open the composer; TALK starts voice elsewhere).
 */
fun AgentUiState.copy(
    assistantEnabled: Boolean = isDefaultAssistant, wakeWordMode: WakeMode = this.wakeWordMode,
    bluetoothDevices: List<PairedDevice>? = null, bluetoothGranted: Boolean = bluetoothAllowed,
    quickStart: VoiceMode? = null,
): AgentUiState = edit(
    isDefaultAssistant = assistantEnabled, wakeWordMode = wakeWordMode,
    pairedDevices = bluetoothDevices ?: pairedDevices, bluetoothAllowed = bluetoothGranted,
    composerLaunch = if (quickStart != null && quickStart != VoiceMode.TALK) app.composer.ComposerLaunch(quickStart) else composerLaunch,
)

fun WakeWordPrefs.mode(): WakeMode = getMode()

/** The WhatsApp bridge's runtime, its pairing store and its application. */
/** The bridge's core: the container's scope its tasks run in and the own browser it restores pages in. */
class LinkCore(runtime: app.agent.AgentRuntime) {
    val scope: kotlinx.coroutines.CoroutineScope = runtime.scope
    val browser: app.agent.WebBrowser = runtime.web
}

val WhatsAppController.core: LinkCore get() = LinkCore(graph)
val WhatsAppController.settings: agent.phone.task.PhoneStateStore get() = store
val WhatsAppController.context: AgentApplication get() = app

/** The dictation controller, whose work the screen posts on the main thread. */
val app.tasks.AgentRuntime.audio: app.audio.SpeechRecognizerController get() = speech

fun app.audio.SpeechRecognizerController.post(action: J5.a_2<*>) = runOnMainThread(action)

/** Takes a photo into a file under the cache, shared with the camera app through the FileProvider. */
fun MainActivity.takePhoto() {
    val dir = File(cacheDir, "camera").apply { mkdirs() }
    val file = File(dir, "photo-" + System.currentTimeMillis() + ".jpg")
    cameraPhoto = file
    val uri = FileProvider.getUriForFile(this, "$packageName.files", file)
    captureLauncher.launch(uri)
}

/** Starts or ends the voice conversation; a start needs the microphone. */
fun MainActivity.toggleVoice() {
    val vm = viewModel
    if (vm.graph.voiceController.state.value.isActive()) {
        vm.setListening(false)
        return
    }
    if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
        startAgentService()
        launchVoice(false)
    } else {
        voicePending = true
        recordAudioPermission.launch("android.permission.RECORD_AUDIO")
    }
}

/** Starts or ends dictation into the composer; a start needs the microphone. */
fun MainActivity.toggleDictation() {
    val speech = viewModel.graph.speech
    val phase = viewModel.uiState.value.dictation.phase
    if (phase == app.voice.DictationPhase.LISTENING || phase == app.voice.DictationPhase.STARTING) {
        speech.post(app.audio.RecognizerAction(speech, 0))
    } else if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
        singlePermission.launch("android.permission.RECORD_AUDIO")
    } else {
        speech.post(app.audio.RecognizerAction(speech, 1))
    }
}

/** Opens a page of the in-app browser in Chrome (or any browser when Chrome is missing). */
fun MainActivity.openInChrome(url: String) {
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    if (!tryStart(Intent(view).setPackage("com.android.chrome"), false)) tryStart(view, true)
}

fun MainActivity.openAccessibilitySettings() {
    if (tryStart(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), true)) showAccessibilityHint()
}

/** The disclosure is declined: it closes, and nothing is stored, so it is offered again later. */
fun MainActivity.declineAccessibilityDisclosure() {
    viewModel.updateState { it.edit(a11yDisclosure = false) }
}

/** The accessibility service is switched on but has not connected, and its use was not accepted: the disclosure opens. */
fun MainActivity.showAccessibilityDisclosure() {
    viewModel.updateState { it.edit(a11yDisclosure = true) }
}

/** One step of the guide that unlocks restricted settings for a side-loaded app. */
fun MainActivity.openA11yUnlockStep(step: Any?) {
    when (step?.toString()) {
        "APP_INFO" -> openAppDetails()
        else -> openAccessibilitySettings()
    }
}

fun MainActivity.openAssistantSettings() {
    if (!tryStart(Intent(Settings.ACTION_VOICE_INPUT_SETTINGS), false)) {
        tryStart(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), true)
    }
}

/** Lets Miri run in the background: the battery-optimisation exemption, else the app details. */
@android.annotation.SuppressLint("BatteryLife")
fun MainActivity.allowBackgroundRun() {
    val exempt = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
    if (!tryStart(exempt, false)) openAppDetails()
}

/** Starts or ends drive mode by hand. */
fun MainActivity.setDriveMode(on: Boolean) {
    if (on) app.voice.DriveMode.start(this, app.voice.CarMode.MANUAL)
    else app.voice.DriveMode.persist(this, app.voice.WakeWordSettings())
}

fun MainActivity.requestLocation() {
    locationPermissions.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
}

fun MainActivity.openNotificationAccess() {
    val intent = if (Build.VERSION.SDK_INT >= 30) {
        Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS)
            .putExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                android.content.ComponentName(this, "app.agent.AgentNotificationListener").flattenToString())
    } else Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
    if (!tryStart(intent, false)) tryStart(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), true)
}
