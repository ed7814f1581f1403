/*
 * Hosts the main Compose screen and sends each launch or new intent through a chain of handle*
 * methods. Each handler recognizes one extra, action or link, removes that marker from the intent
 * so it is not acted on twice, and passes the work to MainViewModel, the app graph or one of the
 * registered launchers. onStart and onStop count visible instances in a companion counter and
 * switch the graph's appVisible flag and session to match. onResume refreshes permission,
 * installer, bluetooth and assistant state and registers this instance as the graph's
 * currentActivity, and onPause clears it. actions() collects the callbacks the UI calls into.
 */
package dev.dalmedor.app

import android.app.KeyguardManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import dev.dalmedor.app.miri.MiriWakeWordService
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import D1.D_2
import a11y.A11yHelper
import app.voice.WakeMode as MiriWakeWordMode
import agent.SendNowTask
import agent.WakeWordControl
import assist.AssistantCheck
import calls.JobReference
import events.UiEvent
import fullversion.Downloaded
import fullversion.FullVersionInstaller
import fullversion.Installing
import intents.LaunchIntents
import main.ActivityCallback
import app.tasks.MainActionHandler
import main.ActivityConsumer
import main.ActivityHandler
import main.ActivityListener
import main.ActivityReceiver
import main.ActivityTrigger
import main.CommandTask
import main.DeviceComparator
import main.EventCollector
import main.LockScreenWatch
import main.MainReference
import main.MainScreen
import app.agent.MainViewModel
import app.agent.*
import main.QuickStartTask
import main.ReportReference
import main.ResultCallback
import main.RoutineUpdate
import main.StartupTask
import main.StateCollector
import main.ToggleReference
import main.UiCollector
import main.ViewModelReference
import main.VoiceTask
import refs.ActionReference
import remote.PushRequest
import share.IncomingShare
import app.agent.SettingsLabels
import app.input.VoiceMode as QuickStart
import ui.BrowserAction
import app.ui.WorkspaceFileItem as FileEntry
import ui.FileTypes
import app.ui.AgentUiActions as MainActions
import app.ui.PairedDevice
import ui.ResultContract
import ui.SessionTask
import ui.blockedApps
import ui.isBusy
import ui.isOnboarding
import ui.isSetupPending
import ui.opensInApp
import ui.targetApps
import ui.wakeWordActive
import app.tasks.TaskRunnable as ToastRunnable
import app.audio.RecognizerAction as AudioTask
import voice.VoiceTrace
import whatsapp.WhatsAppTapTask

class MainActivity : ComponentActivity() {

    /**
     * vm is private. viewModel exposes the same instance to code that holds only the activity,
     * such as MainScreen(this).
     */
    private val vm: MainViewModel by viewModels()
    val viewModel: MainViewModel get() = vm
    /**
     * The launchers are created as fields because the activity result API requires registration
     * before the activity reaches STARTED. Each launcher passes its result to a ResultCallback
     * bound to this activity, and each gets its own number.
     */
    val pickLauncher = registerForActivityResult(D_2(2), ResultCallback(this, 7))
    val contractLauncher = registerForActivityResult(ResultContract(), ResultCallback(this, 9))
    val captureLauncher = registerForActivityResult(D_2(8), ResultCallback(this, 10))
    /**
     * Launched by askNotificationsOnce and requestNotifications, and only on API 33 and above.
     */
    val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 0))
    /**
     * Launched by handleStartVoice when RECORD_AUDIO is missing. pendingSession, pendingSay and
     * voicePending keep the voice request until the result arrives.
     */
    val recordAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 1))
    val singlePermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 2))
    var pendingWakeWordMode: MiriWakeWordMode = MiriWakeWordMode.ALWAYS
    val extraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 3))
    val locationPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 4))
    /**
     * Used by requestWhatsAppPermission for the contacts, calendar and call_phone keys.
     */
    val runtimePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 5))
    /**
     * Launched only after ACCESS_FINE_LOCATION is already granted. Otherwise
     * requestWhatsAppPermission opens the app details screen instead.
     */
    val backgroundLocationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 6))
    val followUpPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 8))
    /**
     * Set whenever this code shows the system notification dialog, so this instance asks
     * automatically at most once. It is not written to the saved bundle, so a recreated activity
     * starts again at false.
     */
    var notificationAsked: Boolean = false
    /**
     * Set with pendingSession and pendingSay when the voice start has to wait for the RECORD_AUDIO
     * dialog.
     */
    var voicePending = false
    /**
     * True while the activity shows over the keyguard after a drive-mode voice start. onResume
     * resets it and the window flag once the device is unlocked.
     */
    var shownOverLock: Boolean = false
    /**
     * pendingSession and pendingSay keep the session id and text from handleStartVoice while the
     * audio permission is requested.
     */
    var pendingSession: String? = null
    var pendingSay: String? = null
    /**
     * Runs LockScreenWatch while shownOverLock is true. It is cancelled on unlock in onResume, or
     * replaced when a new drive start shows the activity over the lock.
     */
    var lockJob: Job? = null
    /** The sign-in attempt now running; a superseded attempt leaves the screen alone. */
    var activeSignInJob: Job? = null
    /**
     * launchVoice cancels the previous value before it assigns a new one, so at most one VoiceTask
     * started here is running.
     */
    var voiceJob: Job? = null
    /** The screen flag's ten-minute reset, started with the screen. */
    var flagResetJob: Job? = null

    /**
     * The order is deliberate. The saved photo path and theme are applied before setContent, so
     * the first frame has the right bars. vm.start runs only outside onboarding and setup. Intents
     * are handled only when bundle is null, so recreation after a configuration change does not
     * replay them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the file path that onSaveInstanceState wrote under camera_photo, so the photo
        // target survives recreation.
        cameraPhoto = bundle?.getString("camera_photo")?.let { File(it) }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so isDark starts
        // from the system night setting. The theme mode below can then override it.
        var isDark = (resources.configuration.uiMode and 0x30) == 32
        // 0 = always light, 1 = always dark, 2 = follow the system
        when (vm.uiState.value.themeMode.ordinal) {
            0 -> isDark = false
            1 -> isDark = true
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // The bars are set before setContent. Light mode gives dark bar icons on transparent bars,
        // and dark mode gives light icons.
        applySystemBars(isDark)
        setContent {
            MainScreen(this@MainActivity)
        }
        // Onboarding and pending setup both hold back vm.start. With neither, the view model
        // starts here.
        if (!isOnboarding(vm.uiState.value) && !isSetupPending(vm.uiState.value)) {
            vm.start()
        }
        // The three collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = UiCollector(this, null))
        lifecycleScope.launch(block = EventCollector(this, null))
        lifecycleScope.launch(block = StateCollector(this, null))
        // On a fresh launch every handler is called, unlike the first-match chain in onNewIntent.
        // Each handler returns false unless its own marker is present, so a plain launch passes
        // through all of them unchanged.
        if (bundle == null) {
            handleSendNow(intent)
            handleOpenRoutine(intent)
            handleWhatsApp(intent)
            handleOpenBrowser(intent)
            handleOpenChat(intent)
            handleLaunchCommand(intent)
            handleQuickStart(intent)
            handleOpenPush(intent)
        }
        // The && stops early: a recreated activity never re-handles a share, and voice start is
        // checked only when the intent was not a share.
        val isShareIntent = bundle == null && IncomingShare.handle(this, intent)
        val handledView: Boolean = bundle == null && !isShareIntent && handleStartVoice(intent)
        if (bundle == null) {
            val intent = intent
            // The car screen guide flag is removed before UiEvent(21) is dispatched. Later reads
            // of the same intent then see false.
            if (intent != null && intent.getBooleanExtra("dev.dalmedor.app.extra.CAR_SCREEN_GUIDE", false)) {
                intent.removeExtra("dev.dalmedor.app.extra.CAR_SCREEN_GUIDE")
                vm.updateState(UiEvent(21))
            }
        }
        // The automatic notification prompt is skipped when the launch was a share or a voice
        // start, or while onboarding or setup is showing.
        if (!isShareIntent && !handledView && !isOnboarding(vm.uiState.value) && !isSetupPending(vm.uiState.value)) askNotificationsOnce()
    }
    /**
     * Stores the photo path only when one is set. onCreate reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraPhoto?.let { outState.putString("camera_photo", it.path) }
    }
    /**
     * Pairs with onStop. Each started instance adds one to the shared counter and marks the app
     * visible in the graph.
     */
    override fun onStart() {
        super.onStart()
        VoiceTrace.stage("visible")
        visibleActivityCount++
        vm.graph.appVisible.value = true
        // The flag drops by itself ten minutes on (resetFlagJob), unless the screen stops first.
        flagResetJob?.cancel()
        flagResetJob = vm.launchInScope { vm.resetFlagJob() }
        // StartupTask runs only when vm.activeRuns is 0. handleLaunchCommand increments activeRuns
        // before its own task, so a launch command keeps startup from running alongside it.
        if (vm.activeRuns == 0) vm.startupJob = vm.runTask(StartupTask(vm, null))
        val session = vm.graph.session
        // Posts a SessionTask with true. onStop posts the same task with false once the last
        // visible instance stops.
        session.post(SessionTask(1, session, true))
    }
    override fun onResume() {
        super.onResume()
        // The device has been unlocked since the drive start showed the activity over the lock.
        // The watcher is dropped and the window stops showing over the keyguard.
        if (shownOverLock && !getSystemService(KeyguardManager::class.java).isKeyguardLocked) {
            shownOverLock = false
            lockJob?.cancel()
            lockJob = null
            setShowWhenLocked(false)
        }
        // A WeakReference keeps the graph from holding a destroyed activity. onPause clears it
        // only if it still points here.
        vm.graph.currentActivity = WeakReference(this)
        FullVersionInstaller.refresh(this, false)
        val updates = FullVersionInstaller.mutableState
        // The phase moves to Installing before install is called. A second onResume then no longer
        // sees Downloaded and does not start a second install.
        if (updates.value.phase == Downloaded && packageManager.canRequestPackageInstalls()) {
            updates.update { it.copy(phase = Installing) }
            FullVersionInstaller.install(this)
        }
        vm.refreshPermissions()
        vm.refreshAccessibility()
        val assistantEnabled = AssistantCheck.isDefaultAssistant(vm.appContext())
        // The default-assistant status and wake word mode are read on every resume, because both
        // can change while another screen is in front.
        vm.state.update { it.copy(assistantEnabled = assistantEnabled, wakeWordMode = vm.wakeWordPrefs.mode()) }
        refreshBluetoothDevices()
        vm.refreshRoutines()
        vm.refreshAssistant()
        vm.refreshWhatsAppStatus()
        vm.updateState(UiEvent(23))
        // The full-version offer is checked only when no disclosure is showing, no work is busy
        // and accessibility is enabled. It is made when the private a11y_disclosure prefs do not
        // hold the expected accepted marker.
        if (!vm.uiState.value.disclosureVisible && !isBusy(vm.uiState.value) && A11yHelper.isEnabled(this)) {
            val prefs = applicationContext.getSharedPreferences("a11y_disclosure", 0)
            if (prefs.getString("accepted", null) != "full:3") offerFullVersion()
        }
    }
    override fun onPause() {
        // The identity check keeps an older instance that pauses late from clearing a newer
        // instance that already registered in its onResume.
        if (vm.graph.currentActivity?.get() === this) vm.graph.currentActivity = null
        super.onPause()
    }
    /**
     * The first handler that returns true ends the chain. Share, voice start and the car screen
     * guide are checked only when none of the handlers took the intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (handleSendNow(intent)) Unit
        else if (handleOpenRoutine(intent)) Unit
        else if (handleWhatsApp(intent)) Unit
        else if (handleOpenBrowser(intent)) Unit
        else if (handleOpenChat(intent)) Unit
        else if (handleLaunchCommand(intent)) Unit
        else if (handleQuickStart(intent)) Unit
        else if (handleOpenPush(intent)) Unit
        else {
            // Voice start is tried only when IncomingShare did not take the intent. The car screen
            // guide flag is checked either way.
            if (!IncomingShare.handle(this, intent)) handleStartVoice(intent)
            if (intent.getBooleanExtra("dev.dalmedor.app.extra.CAR_SCREEN_GUIDE", false)) {
                intent.removeExtra("dev.dalmedor.app.extra.CAR_SCREEN_GUIDE")
                vm.updateState(UiEvent(21))
            }
        }
    }
    override fun onStop() {
        // Stops the ten-minute flag reset started in onStart and posts an AudioTask with 0 to the
        // graph's audio.
        flagResetJob?.cancel()
        val audio = vm.graph.audio
        audio.post(AudioTask(audio, 0))
        // visibleActivityCount is shared by every instance and counts started activities; it is clamped at
        // 0, and the app is marked invisible only when the last one stops.
        visibleActivityCount -= 1
        if (visibleActivityCount < 0) { visibleActivityCount = 0 }
        // At zero, the session gets the false that pairs with onStart's true, and appVisible
        // drops.
        if (visibleActivityCount == 0) {
            val session = vm.graph.session
            session.post(SessionTask(1, session, false))
            vm.graph.appVisible.value = false
        }
        // last_seen holds wall-clock milliseconds at the moment the screen stopped.
        vm.prefs.edit().putLong("last_seen", System.currentTimeMillis()).apply()
        // Each time the screen is left counts as one visit for the review prompt.
        app.update.ReviewPrompt.recordVisit(this)
        super.onStop()
    }
    /**
     * Tries the per-app notification settings first. If that startActivity throws, it opens the
     * app details page instead and picks the matching label. The toast is posted only while
     * notifications are still disabled.
     */
    fun openNotificationSettings() {
        val labelRes = try {
            startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName))
            R.string.miri_blocker_open_app_settings
        } catch (t: Throwable) {
            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:$packageName")))
            R.string.miri_blocker_open_system_app_settings
        }
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val context = applicationContext
            val text = context.getString(labelRes, context.getString(R.string.miri_blocker_miri))
            // The toast runnable gets the application context and runs on the main looper, so it
            // does not hold this activity.
            Handler(Looper.getMainLooper()).post(ToastRunnable(6, context, text))
        }
    }
    fun askNotificationsOnce() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. A result of 0 is
        // PERMISSION_GRANTED, so the dialog is launched only when the permission is not granted
        // and has not been asked here.
        if (!notificationAsked && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            notificationAsked = true
            notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
    /**
     * First tries a vendor permission editor with failures not reported. If that does not start,
     * it opens app details with failures reported. The toast names blocked apps, or the target
     * apps when none are blocked.
     */
    fun openBackgroundStart() {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity").putExtra("extra_pkgname", packageName)
        var prompted = tryStart(intent, false)
        if (!prompted) prompted = tryStart(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:$packageName")), true)
        val apps = vm.uiState.value
        var targets = blockedApps(apps)
        if (targets.isEmpty()) targets = targetApps(apps)
        val names = targets.map { A11yHelper.label(this, it) }
        if (prompted) {
            val context = applicationContext
            // With two or more names, only the first two go into the two-argument string. With one
            // name, the single-argument string is used. With none, firstOrNull passes null into
            // the format.
            val text = if (names.size > 1) {
                context.getString(R.string.miri_permission_xiaomi_background_explanation, names[0], names[1])
            } else {
                context.getString(2131755822, names.firstOrNull())
            }
            Handler(Looper.getMainLooper()).post(ToastRunnable(6, context, text))
        }
    }
    /**
     * Below API 33 it goes straight to settings. With a rationale due, it asks again. If not yet
     * asked, it asks once and sets the flag. When granted, or when the system will not show the
     * dialog again, it opens settings.
     */
    fun requestNotifications() {
        if (Build.VERSION.SDK_INT < 33) { openNotificationSettings(); return }
        val granted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0
        when {
            !granted && shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") -> notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
            !granted && !notificationAsked -> { notificationAsked = true; notificationPermission.launch("android.permission.POST_NOTIFICATIONS") }
            else -> openNotificationSettings()
        }
    }
    fun openOverlayPermission() {
        // tryStart reports a failure itself. The hint toast appears only when the settings screen
        // opened and overlay permission is still missing.
        if (tryStart(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:$packageName")), true)) {
            if (!Settings.canDrawOverlays(this)) {
                val context = applicationContext
                val text = context.getString(R.string.miri_permission_overlay_hint, context.getString(R.string.miri_blocker_miri))
                Handler(Looper.getMainLooper()).post(ToastRunnable(6, context, text))
            }
        }
    }
    /**
     * The battery hint toast appears only if app details opened. The MainActionHandler with 9 is
     * dispatched to the view model either way.
     */
    fun openAppDetails() {
        if (tryStart(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:$packageName")), true)) {
            val context = applicationContext
            val text = context.getString(R.string.miri_permission_battery_hint, context.getString(R.string.miri_blocker_miri))
            Handler(Looper.getMainLooper()).post(ToastRunnable(6, context, text))
        }
        vm.updateState(MainActionHandler(this, 9))
    }
    /**
     * Without BLUETOOTH_CONNECT the list stays empty. With it, runCatching turns any failure of
     * the service, adapter or bonded set into the empty default. Devices with no name are listed
     * by address, then sorted with DeviceComparator.
     */
    fun refreshBluetoothDevices() {
        val granted = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == 0
        var devices: List<PairedDevice> = emptyList()
        if (granted) {
            devices = runCatching {
                val adapter = getSystemService(BluetoothManager::class.java).adapter
                (adapter?.bondedDevices ?: emptySet()).map { PairedDevice(it.name ?: it.address, it.address) }
                    .sortedWith(DeviceComparator())
            }.getOrDefault(devices)
        }
        // The list and the granted flag are written together, so the UI can tell a missing
        // permission from having no paired devices.
        vm.state.update { it.copy(bluetoothDevices = devices, bluetoothGranted = granted) }
    }
    /**
     * prepare always runs. A forced refresh follows only when no release is known yet.
     */
    fun offerFullVersion() {
        FullVersionInstaller.prepare(this)
        if (FullVersionInstaller.state.value.release == null) FullVersionInstaller.refresh(this, true)
    }
    /**
     * Accepts either a VIEW https link with the expected host and path, or the OPEN_BROWSER extra.
     * The extra is removed, and the link's data is cleared so the same intent does not match
     * again.
     */
    fun handleOpenBrowser(intent: Intent?): Boolean {
        val data = intent?.data
        val open = intent?.action == "android.intent.action.VIEW" && data != null && data.scheme == "https" && data.host == "links.example" && data.path == "/open/browser"
        if (!open && intent?.getBooleanExtra("dominapp.number.next.OPEN_BROWSER", false) != true) return false
        intent!!.removeExtra("dominapp.number.next.OPEN_BROWSER")
        if (open) intent.data = null
        // The stored web_page is restored only for the link, or for data with the miri-whatsapp
        // scheme. A plain OPEN_BROWSER extra just opens the browser.
        if (open || intent.data?.scheme == "miri-whatsapp") {
            val link = (application as AgentApplication).graph().whatsApp()
            val core = link.core
            // Reopen the last stored page when the browser has none loaded
            if (core.browser.state.value.url == null) {
                val page = link.settings.prefs.getString("web_page", null)
                if (page != null) {
                    val browser = core.browser
                    browser.dispatch(BrowserAction(4, page, false))
                }
            }
        }
        // Relaunched from recents: the extras were already consumed
        if ((intent.flags and 0x100000) != 0) return true
        // Reached only when the intent did not come from recents. It opens the browser with no tab
        // index.
        vm.openBrowser(null)
        return true
    }
    fun handleOpenChat(intent: Intent?): Boolean {
        // A missing chat id returns false and leaves the intent for the next handler.
        val chatId = intent?.getStringExtra("dominapp.number.next.OPEN_CHAT") ?: return false
        intent.removeExtra("dominapp.number.next.OPEN_CHAT")
        // 0x100000 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. The marker is removed but not
        // acted on, and true still stops the chain so no later handler treats the old intent as
        // new.
        if ((intent.flags and 0x100000) != 0) return true
        // The chat id is set before UiEvent(3) is dispatched, so the event sees the id to open.
        vm.openChatId.value = chatId
        vm.updateState(UiEvent(3))
        return true
    }
    fun handleOpenRoutine(intent: Intent?): Boolean {
        val firingId = intent?.getStringExtra("dev.dalmedor.app.extra.OPEN_ROUTINE") ?: return false
        intent.removeExtra("dev.dalmedor.app.extra.OPEN_ROUTINE")
        if ((intent.flags and 0x100000) != 0) return true
        // Routines are refreshed first. Then RoutineUpdate with the firing id and 2 is dispatched.
        vm.refreshRoutines()
        vm.updateState(RoutineUpdate(firingId, 2))
        return true
    }
    fun handleQuickStart(intent: Intent?): Boolean {
        // The extra must equal a QuickStart entry name exactly, with case compared. An unknown
        // name returns false and leaves the extra on the intent.
        val template = intent?.getStringExtra("dev.dalmedor.app.extra.QUICK_START")
            ?.let { name -> QuickStart.entries.firstOrNull { it.name == name } } ?: return false
        intent!!.removeExtra("dev.dalmedor.app.extra.QUICK_START")
        if ((intent.flags and 0x100000) != 0) return true
        vm.updateState(UiEvent(24))
        // When work is busy, only the wait error is shown. Otherwise quickStart is set to the
        // template, and QuickStartTask runs only with an active subscription.
        if (isBusy(vm.uiState.value)) {
            vm.showError(getString(R.string.miri_agent_wait_busy))
        } else {
            if (vm.graph.subscription.status.value.isActive()) vm.runTask(QuickStartTask(vm, null))
            vm.state.update { it.copy(quickStart = template) }
        }
        return true
    }
    /**
     * The push id is only a key into claims.store. The stored payload is removed before decoding,
     * so each push is acted on once. An absent payload, a decode failure or a null payload field
     * still returns true with nothing done.
     */
    fun handleSendNow(intent: Intent?): Boolean {
        val pushId = intent?.getStringExtra("dev.dalmedor.app.extra.SEND_NOW") ?: return false
        intent.removeExtra("dev.dalmedor.app.extra.SEND_NOW")
        if ((intent.flags and 0x100000) != 0) return true
        val claims = (application as AgentApplication).graph().pushClaims()
        val payload = claims.store.getString(pushId, null) ?: return true
        claims.store.edit().remove(pushId).apply()
        val request = runCatching {
            claims.json.decodeFromString(PushRequest.serializer(), payload) }.getOrNull()
            ?: return true
        val consumerDeviceId = request.payload
            ?: return true
        when {
            // Older than one hour (3,600,000 ms) goes to claims.fail. For example, a push sent 90
            // minutes ago gives 5,400,000, which is stale. A missing sentAt counts as 0, so it is
            // always stale.
            System.currentTimeMillis() - (request.sentAt ?: 0L) > 3_600_000L -> claims.fail(request, claims.context.getString(R.string.miri_blocker_stale))
            else -> {
                // Cancels the notification whose id is request.id.hashCode(), then runs
                // SendNowTask in the claims scope rather than in the activity.
                claims.context.getSystemService(NotificationManager::class.java).cancel(request.id.hashCode())
                claims.scope.launch(block = SendNowTask(claims, request, consumerDeviceId, null))
            }
        }
        return true
    }
    fun handleLaunchCommand(intent: Intent?): Boolean {
        intent ?: return false
        // A null parse result returns false. Clearing the action afterwards keeps a parsed command
        // from being parsed again from the same intent.
        val command = LaunchIntents.parse(intent, packageName) ?: return false
        intent.action = null
        if ((intent.flags and 0x100000) == 0) {
            vm.updateState(UiEvent(22))
            if (isBusy(vm.uiState.value)) vm.showError(getString(R.string.miri_processing))
            else {
                // activeRuns is incremented before the task runs, so onStart skips StartupTask
                // while this command is counted.
                vm.activeRuns++
                vm.runTask(CommandTask(vm, command, null))
            }
        }
        return true
    }
    /** A tapped push notification (OPEN_PUSH): opens the push's url, or only the app when it has none. */
    fun handleOpenPush(intent: Intent?): Boolean {
        // The action and url are cleared even for a history relaunch. The url is opened only for a
        // fresh delivery, and true is returned in every case.
        if (intent?.action != "dev.dalmedor.app.OPEN_PUSH") return false
        val url = intent.getStringExtra("url")
        intent.action = null
        intent.removeExtra("url")
        if (url != null && (intent.flags and 0x100000) == 0) tryStart(Intent("android.intent.action.VIEW", Uri.parse(url)), true)
        return true
    }
    /**
     * The tap and permission extras can arrive together, and both are handled then. Both are
     * removed before anything else, and a history relaunch does nothing but still returns true.
     */
    fun handleWhatsApp(intent: Intent?): Boolean {
        intent ?: return false
        val tapId = intent.getStringExtra("dev.dalmedor.app.extra.WHATSAPP_TAP")
        val permissionKind = intent.getStringExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION")
        val isWhatsApp = tapId != null
        val isPermission = permissionKind != null
        if (!isWhatsApp && !isPermission) return false
        intent.removeExtra("dev.dalmedor.app.extra.WHATSAPP_TAP")
        intent.removeExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION")
        if ((intent.flags and 0x100000) == 0) {
            if (tapId != null) {
                val link = (application as AgentApplication).graph().whatsApp()
                // Cancels the notification whose id is tapId.hashCode() * 4. The tap task then
                // runs in the link's core scope.
                link.context.getSystemService(NotificationManager::class.java).cancel(tapId.hashCode() * 4)
                link.core.scope.launch(block = WhatsAppTapTask(link, tapId, null))
            }
            if (permissionKind != null) {
                // The fixed notification 22337 is cancelled only for the overlay key. The
                // permission notice is always dismissed before the request.
                if (permissionKind == "overlay") getSystemService(NotificationManager::class.java).cancel(22337)
                vm.dismissPermissionNotice()
                requestWhatsAppPermission(permissionKind)
            }
        }
        return true
    }
    /**
     * Maps a permission key to a system dialog or settings screen. An unknown key matches no
     * branch and does nothing.
     */
    fun requestWhatsAppPermission(key: String) {
        when (key) {
            "overlay" -> {
                // When overlay permission is already granted and Build.MANUFACTURER matches,
                // ignoring case, it opens the background-start screen instead. Otherwise it opens
                // overlay settings.
                if (Settings.canDrawOverlays(this) && Build.MANUFACTURER.equals("Xiaomi", true)) openBackgroundStart() else openOverlayPermission()
            }
            "contacts" -> runtimePermissions.launch(arrayOf("android.permission.READ_CONTACTS"))
            "calendar" -> runtimePermissions.launch(arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"))
            "background_location", "location" -> {
                when {
                    // Background location is requested only on top of ACCESS_FINE_LOCATION, so
                    // without fine location the app details screen opens instead.
                    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 -> backgroundLocationPermission.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
                    else -> openAppDetails()
                }
            }
            "exact_alarm" -> if (Build.VERSION.SDK_INT >= 31) { tryStart(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:$packageName")), true) }
            "notifications" -> requestNotifications()
            "call_phone" -> runtimePermissions.launch(arrayOf("android.permission.CALL_PHONE"))
        }
    }
    /**
     * runCatching turns any throw from startActivity into false. reportFailure chooses whether an
     * error is shown. openBackgroundStart passes false for its first try so it can fall back
     * quietly.
     */
    fun tryStart(intent: Intent, reportFailure: Boolean): Boolean {
        val started = runCatching { startActivity(intent); true }.getOrDefault(false)
        if (!started && reportFailure) vm.showError(getString(2131756025))
        return started
    }
    fun showAccessibilityHint() {
        val modern = SettingsLabels.isSamsung
        // Reads a label by resource name from the system settings package, with the key chosen by
        // SettingsLabels.isSamsung. If the lookup returns null, the app's own string for the same
        // case is used.
        var label = SettingsLabels.lookupString(this, "com.android.settings", if (modern) "installed_apps_title" else "user_installed_services_category_title", "com.android.settings")
        if (label == null) label = getString(if (modern) 2131755036 else 2131755035)
        val context = applicationContext
        val text = context.getString(2131755017, label, getString(R.string.miri_blocker_miri))
        Handler(Looper.getMainLooper()).post(ToastRunnable(6, context, text))
    }
    /**
     * Listening is set before the task launches, and any earlier VoiceTask is cancelled first. The
     * task runs in lifecycleScope, so it ends with the activity.
     */
    fun launchVoice(drive: Boolean) {
        voiceJob?.cancel()
        vm.setListening(true)
        voiceJob = lifecycleScope.launch(block = VoiceTask(this, null, drive))
    }
    /**
     * runCatching's block is inline, so the return ends openAttachment itself. Any throw,
     * including the checks in fileUri, is shown as an error, with a fallback string when the
     * message is null.
     */
    fun openAttachment(entry: FileEntry) {
        runCatching {
            val name = vm.fileFor(entry).name
            if (opensInApp(name)) {
                vm.openInApp(entry)
                return
            }
            // The chooser intent carries flag 1, FLAG_GRANT_READ_URI_PERMISSION, so the chosen app
            // can read the content URI.
            val (uri, mime) = fileUri(entry)
            startActivity(Intent.createChooser(Intent("android.intent.action.VIEW").setDataAndType(uri, mime).addFlags(1), getString(2131756031)))
        }.exceptionOrNull()?.let { vm.showError(it.message ?: getString(2131756020)) }
    }
    /**
     * Any throw from the foreground service start becomes an error. A null message is formatted as
     * an empty string.
     */
    fun startAgentService() {
        runCatching { ContextCompat.startForegroundService(this, Intent(this, AgentService::class.java)) }
            .exceptionOrNull()?.let { vm.showError(getString(R.string.miri_startup_driving_not_started, it.message ?: "")) }
    }
    /**
     * Returns false for a history relaunch and leaves the extras in place. Otherwise it reads all
     * four extras before removing them.
     */
    fun handleStartVoice(intent: Intent?): Boolean {
        if (intent == null || !intent.getBooleanExtra("dev.dalmedor.app.extra.START_VOICE", false)) return false
        if ((intent.flags and 0x100000) != 0) return false
        VoiceTrace.trigger("press")
        VoiceTrace.stage("screen")
        val drive = intent.getBooleanExtra("dev.dalmedor.app.extra.DRIVE", false)
        val session = intent.getStringExtra("dev.dalmedor.app.extra.SESSION")
        val say = intent.getStringExtra("dev.dalmedor.app.extra.SAY")
        intent.removeExtra("dev.dalmedor.app.extra.START_VOICE")
        intent.removeExtra("dev.dalmedor.app.extra.DRIVE")
        intent.removeExtra("dev.dalmedor.app.extra.SESSION")
        intent.removeExtra("dev.dalmedor.app.extra.SAY")
        // Only a drive start on a locked device shows the activity over the lock and turns the
        // screen on. The !shownOverLock check keeps a second start from restarting the watcher.
        if (drive && getSystemService(KeyguardManager::class.java).isKeyguardLocked && !shownOverLock) {
            shownOverLock = true
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            lockJob?.cancel()
            lockJob = lifecycleScope.launch(block = LockScreenWatch(this, null))
        }
        // UiEvent(25) is dispatched before the busy check. A busy state still returns true, so the
        // intent counts as handled.
        vm.updateState(UiEvent(25))
        if (isBusy(vm.uiState.value)) {
            vm.showError(getString(R.string.miri_agent_wait_busy))
            return true
        }
        // 0 is PERMISSION_GRANTED. With the permission, the agent service starts before
        // vm.startVoice. Without it, the session and text wait in pending fields for the audio
        // permission result.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            startAgentService()
            vm.startVoice(session, say)
        } else {
            pendingSession = session
            pendingSay = say
            voicePending = true
            recordAudioPermission.launch("android.permission.RECORD_AUDIO")
        }
        return true
    }
    /**
     * Both checks throw IllegalStateException with a localized message, which openAttachment
     * shows. The authority is packageName plus .files.
     */
    fun fileUri(entry: FileEntry): Pair<Uri, String> {
        check(!entry.isDirectory) { getString(2131756005) }
        val target = vm.fileFor(entry)
        check(target.isFile) { getString(2131756011) }
        val file = FileProvider.getUriForFile(this, packageName + ".files", target)
        val extension = target.name.substringAfterLast('.', "").lowercase()
        val mime = when {
            extension in FileTypes.textExtensions -> "text/plain"
            else -> extension.takeIf { it.isNotEmpty() }?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) } ?: "*/*"
        }
        return Pair(file, mime)
    }
    fun setWakeWordMode(choice: MiriWakeWordMode) {
        // The mode is stored by enum name. The enabled and paused keys are removed in the same
        // edit, leaving mode as the stored setting.
        vm.wakeWordPrefs.prefs.edit().putString("mode", choice.name).remove("enabled").remove("paused").apply()
        vm.state.update { it.copy(wakeWordMode = choice) }
        // wakeWordActive reads the state that was just updated. When it is false, the service is
        // stopped and notification 104 is cancelled.
        if (wakeWordActive(vm.uiState.value)) WakeWordControl.start(this)
        else {
            stopService(Intent(this, MiriWakeWordService::class.java))
            getSystemService(NotificationManager::class.java).cancel(104)
        }
    }
    fun applySystemBars(dark: Boolean) {
        // Both bars get the same transparent style.
        val style = if (dark) SystemBarStyle.dark(Color.TRANSPARENT) else SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(style, style)
    }
    /**
     * Builds a new MainActions on each call. The arguments are positional, so their order must
     * match the MainActions constructor. Each reference wraps a method by name and JVM signature
     * on either the view model or this activity.
     */
    fun actions(): MainActions {
        val selectRef = MainReference(1, vm, MainViewModel::class.java, "select", "select(Ljava/lang/String;)V", 0, 7)
        val takePhotoRef = ActionReference(0, this, MainActivity::class.java, "takePhoto", "takePhoto()V", 0, 16)
        val removeAttachmentRef = MainReference(1, vm, MainViewModel::class.java, "removeAttachment", "removeAttachment(Ljava/lang/String;)V", 0, 15)
        val stopRef = ActionReference(0, vm, MainViewModel::class.java, "stop", "stop()V", 0, 28)
        val stopBrowsingRef = ActionReference(0, vm, MainViewModel::class.java, "stopBrowsing", "stopBrowsing()V", 0, 29)
        val cancelQueuedRef = JobReference(1, vm, MainViewModel::class.java, "cancelQueued", "cancelQueued(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 1)
        val toggleVoiceRef = ToggleReference(0, this, MainActivity::class.java, "toggleVoice", "toggleVoice()V", 0, 0)
        val toggleVoiceMuteRef = ToggleReference(0, vm, MainViewModel::class.java, "toggleVoiceMute", "toggleVoiceMute()V", 0, 1)
        val toggleDictationRef = ToggleReference(0, this, MainActivity::class.java, "toggleDictation", "toggleDictation()V", 0, 2)
        val cancelDictationRef = ActionReference(0, vm, MainViewModel::class.java, "cancelDictation", "cancelDictation()V", 0, 6)
        val openBrowserRef = ViewModelReference(0, vm, MainViewModel::class.java, "openBrowser", "openBrowser(Ljava/lang/Integer;)V", 0, 0)
        val closeBrowserRef = ActionReference(0, vm, MainViewModel::class.java, "closeBrowser", "closeBrowser()V", 0, 7)
        val openInChromeRef = MainReference(1, this, MainActivity::class.java, "openInChrome", "openInChrome(Ljava/lang/String;)V", 0, 4)
        val setWebBrowserHiddenRef = MainReference(1, vm, MainViewModel::class.java, "setWebBrowserHidden", "setWebBrowserHidden(Z)V", 0, 5)
        val clearBrowserDataRef = ViewModelReference(0, vm, MainViewModel::class.java, "clearBrowserData", "clearBrowserData()Lkotlinx/coroutines/Job;", 8, 1)
        // The graph's browser tab list is passed as it is, not copied.
        val browserTabs = vm.graph.web.tabs
        val reportReplyRef = ReportReference(3, 8, MainViewModel::class.java, vm, "reportReply",
            "reportReply(Ljava/lang/String;Ldev/dalmedor/app/ui/ReplyReport;Ljava/lang/String;)Lkotlinx/coroutines/Job;")
        val openAccessibilitySettingsRef = ActionReference(0, this, MainActivity::class.java, "openAccessibilitySettings", "openAccessibilitySettings()V", 0, 8)
        val declineAccessibilityDisclosureRef = ActionReference(0, this, MainActivity::class.java, "declineAccessibilityDisclosure", "declineAccessibilityDisclosure()V", 0, 9)
        val openA11yUnlockStepRef = app.tasks.ActionDispatcher2(1, this, MainActivity::class.java, "openA11yUnlockStep", "openA11yUnlockStep(Ldev/dalmedor/app/A11yUnlockStep;)V", 0, 8)
        val openAssistantSettingsRef = ActionReference(0, this, MainActivity::class.java, "openAssistantSettings", "openAssistantSettings()V", 0, 10)
        val setWakeWordModeRef = MainReference(1, this, MainActivity::class.java, "setWakeWordMode", "setWakeWordMode(Ldev/dalmedor/app/miri/MiriWakeWordMode;)V", 0, 8)
        val setWakeWordLockedRef = MainReference(1, vm, MainViewModel::class.java, "setWakeWordLocked", "setWakeWordLocked(Z)V", 0, 9)
        val allowBackgroundRunRef = ActionReference(0, this, MainActivity::class.java, "allowBackgroundRun", "allowBackgroundRun()V", 0, 11)
        val closeWakeWordOfferRef = ActionReference(0, vm, MainViewModel::class.java, "closeWakeWordOffer", "closeWakeWordOffer()V", 0, 12)
        val closeFullVersionOfferRef = ActionReference(0, vm, MainViewModel::class.java, "closeFullVersionOffer", "closeFullVersionOffer()V", 0, 13)
        val setDriveModeRef = MainReference(1, this, MainActivity::class.java, "setDriveMode", "setDriveMode(Z)V", 0, 10)
        val setVoiceVolumeRef = MainReference(1, vm, MainViewModel::class.java, "setVoiceVolume", "setVoiceVolume(I)V", 0, 11)
        val requestLocationRef = ActionReference(0, this, MainActivity::class.java, "requestLocation", "requestLocation()V", 0, 14)
        val openOverlayPermissionRef = ActionReference(0, this, MainActivity::class.java, "openOverlayPermission", "openOverlayPermission()V", 0, 15)
        val openWhatsAppRef = ActionReference(0, vm, MainViewModel::class.java, "openWhatsApp", "openWhatsApp()V", 0, 17)
        val whatsappOpenedRef = ActionReference(0, vm, MainViewModel::class.java, "whatsappOpened", "whatsappOpened()V", 0, 18)
        val requestWhatsAppPermissionRef = MainReference(1, this, MainActivity::class.java, "requestWhatsAppPermission", "requestWhatsAppPermission(Ljava/lang/String;)V", 0, 12)
        val whatsappInviteShownRef = ActionReference(0, vm, MainViewModel::class.java, "whatsappInviteShown", "whatsappInviteShown()V", 0, 19)
        val whatsappInviteRetiredRef = ActionReference(0, vm, MainViewModel::class.java, "whatsappInviteRetired", "whatsappInviteRetired()V", 0, 20)
        val joinWhatsAppRef = ViewModelReference(0, vm, MainViewModel::class.java, "joinWhatsApp", "joinWhatsApp()Lkotlinx/coroutines/Job;", 8, 2)
        val tryWhatsAppRef = ActionReference(0, vm, MainViewModel::class.java, "tryWhatsApp", "tryWhatsApp()V", 0, 21)
        val openBackgroundStartRef = ActionReference(0, this, MainActivity::class.java, "openBackgroundStart", "openBackgroundStart()V", 0, 22)
        val modelRef = MainReference(1, vm, MainViewModel::class.java, "model", "model(Ljava/lang/String;)V", 0, 13)
        val reasoningEffortRef = MainReference(1, vm, MainViewModel::class.java, "reasoningEffort", "reasoningEffort(Ljava/lang/String;)V", 0, 14)
        val incomingDraftTakenRef = ActionReference(0, vm, MainViewModel::class.java, "incomingDraftTaken", "incomingDraftTaken()V", 0, 23)
        val composerLaunchTakenRef = ActionReference(0, vm, MainViewModel::class.java, "composerLaunchTaken", "composerLaunchTaken()V", 0, 24)
        val dismissShowcaseRef = MainReference(1, vm, MainViewModel::class.java, "dismissShowcase", "dismissShowcase(J)V", 0, 16)
        val replayShowcaseRef = ActionReference(0, vm, MainViewModel::class.java, "replayShowcase", "replayShowcase()V", 0, 25)
        val inAppMessageShownRef = app.tasks.ActionDispatcher2(1, vm, MainViewModel::class.java, "inAppMessageShown", "inAppMessageShown(Ldev/dalmedor/app/messages/InAppMessage;)V", 0, 23)
        val dismissInAppMessageRef = app.tasks.ActionDispatcher2(1, vm, MainViewModel::class.java, "dismissInAppMessage", "dismissInAppMessage(Ldev/dalmedor/app/messages/InAppMessage;)V", 0, 24)
        val requestNotificationsRef = ActionReference(0, this, MainActivity::class.java, "requestNotifications", "requestNotifications()V", 0, 26)
        val openNotificationAccessRef = ActionReference(0, this, MainActivity::class.java, "openNotificationAccess", "openNotificationAccess()V", 0, 27)
        return MainActions(
            MainActionHandler(this, 10), ActivityListener(this, 7), selectRef, takePhotoRef, ActivityListener(this, 13),
            ActivityListener(this, 22), removeAttachmentRef, ActivityHandler(this, 4), ActivityCallback(this, 25), stopRef, stopBrowsingRef, cancelQueuedRef,
            ActivityTrigger(this, 7), toggleVoiceRef, toggleVoiceMuteRef, toggleDictationRef, cancelDictationRef, ActivityTrigger(this, 13), ActivityListener(this, 0), openBrowserRef, closeBrowserRef,
            ActivityListener(this, 1), ActivityHandler(this, 2), ActivityListener(this, 2), ActivityListener(this, 3),
            ActivityListener(this, 4), ActivityListener(this, 5), openInChromeRef, setWebBrowserHiddenRef, clearBrowserDataRef, ActivityListener(this, 6), browserTabs,
            MainActionHandler(this, 11), MainActionHandler(this, 12), ActivityReceiver(this, 0), MainActionHandler(this, 13),
            MainActionHandler(this, 14), MainActionHandler(this, 15), MainActionHandler(this, 16), MainActionHandler(this, 17),
            MainActionHandler(this, 18), ActivityListener(this, 8), ActivityListener(this, 9), ActivityListener(this, 10),
            ActivityListener(this, 11), ActivityListener(this, 12), ActivityListener(this, 14), ActivityCallback(this, 13),
            ActivityListener(this, 15), ActivityListener(this, 16), ActivityListener(this, 17), reportReplyRef, ActivityListener(this, 18),
            openAccessibilitySettingsRef, ActivityListener(this, 19), declineAccessibilityDisclosureRef, openA11yUnlockStepRef, ActivityCallback(this, 14), ActivityListener(this, 20),
            ActivityListener(this, 21), ActivityListener(this, 23), ActivityListener(this, 24), ActivityListener(this, 25),
            ActivityListener(this, 26), openAssistantSettingsRef, setWakeWordModeRef, setWakeWordLockedRef, allowBackgroundRunRef, MainActionHandler(this, 24), closeWakeWordOfferRef, MainActionHandler(this, 25),
            closeFullVersionOfferRef, setDriveModeRef, MainActionHandler(this, 26), setVoiceVolumeRef, ActivityHandler(this, 3), MainActionHandler(this, 27),
            MainActionHandler(this, 28), ActivityListener(this, 27), ActivityHandler(this, 5), MainActionHandler(this, 29),
            ActivityCallback(this, 21), requestLocationRef, ActivityListener(this, 28), ActivityListener(this, 29), openOverlayPermissionRef, openWhatsAppRef, whatsappOpenedRef,
            ActivityCallback(this, 22), ActivityCallback(this, 23), ActivityTrigger(this, 0), requestWhatsAppPermissionRef, ActivityCallback(this, 24),
            whatsappInviteShownRef, whatsappInviteRetiredRef, joinWhatsAppRef, tryWhatsAppRef, openBackgroundStartRef, modelRef, reasoningEffortRef, ActivityHandler(this, 6), ActivityCallback(this, 26),
            ActivityTrigger(this, 1), ActivityTrigger(this, 2), ActivityTrigger(this, 3), incomingDraftTakenRef, composerLaunchTakenRef,
            ActivityCallback(this, 27), ActivityTrigger(this, 4), ActivityCallback(this, 28), ActivityTrigger(this, 5),
            ActivityTrigger(this, 6), ActivityTrigger(this, 8), ActivityTrigger(this, 9), ActivityTrigger(this, 10),
            MainActionHandler(this, 0), MainActionHandler(this, 1), ActivityTrigger(this, 11), dismissShowcaseRef, replayShowcaseRef, inAppMessageShownRef,
            MainActionHandler(this, 2), dismissInAppMessageRef, MainActionHandler(this, 3), MainActionHandler(this, 4), ActivityTrigger(this, 12),
            ActivityHandler(this, 7), requestNotificationsRef, openNotificationAccessRef, ActivityTrigger(this, 14), ActivityConsumer(this, 4),
            ActivityCallback(this, 0), ActivityHandler(this, 0), MainActionHandler(this, 7), ActivityHandler(this, 1),
            MainActionHandler(this, 8),
            // The briefing page: seek, settings, play/pause, open, close, replay, previous/next chapter.
            app.tasks.ActionDispatcher2(1, vm, MainViewModel::class.java, "seekBriefing", "seekBriefing(J)V", 0, 11),
            app.tasks.ActionDispatcher2(1, vm, MainViewModel::class.java, "saveBriefingConfig", "saveBriefingConfig(Ldev/dalmedor/app/voice/DailyBriefingConfig;)V", 0, 13),
            ActivityTrigger(this, 15), ActivityTrigger(this, 16), ActivityTrigger(this, 17), ActivityTrigger(this, 18),
            app.tasks.ActionDispatcher2(1, vm, MainViewModel::class.java, "skipBriefing", "skipBriefing(I)V", 0, 10),
        )
    }
    /**
     * The photo file kept across recreation. onSaveInstanceState and onCreate move it through the
     * camera_photo key.
     */
    var cameraPhoto: File? = null
    companion object { @JvmField var visibleActivityCount = 0 }
}
