package app.agent

import android.provider.Settings.Secure
import app.features.AreaResolver
import app.features.DeviceMonitor
import app.features.RemoteFeature
import app.features.RoutineAction
import app.features.RoutineInteractionTask
import app.features.RoutineTools
import app.features.RoutineTrigger
import app.features.RunNotifier
import app.features.SensorMonitor
import app.device.Notifications as LocationAccess
import app.miri.ChoiceTool
import app.miri.DriveTimeTool
import app.miri.FullVersionOfferTool
import app.miri.ScreenshotTool
import app.miri.ShowcaseTool
import app.miri.UnfinishedTurnTool
import app.miri.VoiceTools
import app.miri.WeatherTool
import app.settings.Settings
import app.system.SystemAction
import app.voice.PlaceResolver
import app.voice.RoutineScheduler
import app.voice.WeatherClient
import java.util.Locale

/*
 * The container's shrunk lambda classes: one class per function shape, each case a separate small
 * factory or reader on the runtime, numbered as AgentRuntime's constructor numbers them (the same
 * numbering as the controller's ServiceFactory). The cases share no state beyond what they read
 * from the runtime.
 */

/** Factories and readers without arguments (lazy providers and value sources). */
class AgentRuntimeFunction(private val runtime: AgentRuntime, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        val app = runtime.application
        return when (caseIndex) {
            // The remote-backend callback: the local-engine switches are read, no switch is offered.
            0 -> {
                val switches = app.applicationContext.getSharedPreferences("local_codex_switches", 0)
                switches.getBoolean("heard", false)
                switches.getBoolean("offered", true)
                false
            }
            // The device id the backend sends: a non-empty lowercase hex android id, else null.
            1 -> {
                val id = runCatching { Secure.getString(app.contentResolver, "android_id") }.getOrNull()
                val lowered = id?.trim()?.lowercase(Locale.ROOT)
                if (lowered.isNullOrEmpty() || lowered.any { it !in '0'..'9' && it !in 'a'..'f' }) null else lowered
            }
            2 -> RoutineScheduler(runtime, runtime.scope, app)
            3 -> routineTool(runtime)
            // The wake-word state as it stands now.
            4 -> runtime.wakeState.refresh()
            5 -> Settings(app)
            6 -> runtime.listeningFlag
            7 -> VoiceTools(runtime, runtime.voiceCloser)
            8 -> UnfinishedTurnTool(AppStateLambda(runtime, 21))
            9 -> ShowcaseTool(runtime)
            // The reasoning effort: "high" only with the remote backend, otherwise none.
            10 -> if (runtime.backend.isRemote()) "high" else null
            11 -> {
                val tool = ChoiceTool(runtime, AppStateLambda(runtime, 20))
                RemoteFeature(tool)
            }
            12 -> FullVersionOfferTool(runtime, app)
            // The weather tool: places through the user's saved facts, forecasts from Open-Meteo.
            13 -> WeatherTool(
                runtime, PlaceResolver(app, runtime.contextStore), WeatherClient(),
            )
            // The drive-time tool: the phone's place (location access is asked first) and the maps client.
            14 -> DriveTimeTool(
                LocationFetcher(PlaceResolver(app, runtime.contextStore)),
                {
                    if (!LocationAccess.hasLocationPermission(app)) {
                        throw IllegalArgumentException("Location access is off, so where the phone is is unknown")
                    }
                },
                MapsClient.fromSettings(app),
            )
            // The screenshot tool: Miri's screen steps aside first, the screen refreshes after, and a
            // missing accessibility access is shown on the screen.
            15 -> ScreenshotTool(
                CheckoutFetcher(),
                { runtime.dismissForegroundActivity() },
                { runCatching { runtime.commandChannel.tryEmit(Unit) } },
                { runCatching { runtime.commandChannel.tryEmit(Unit) } },
            )
            16 -> app.getSharedPreferences("ui", 0).getBoolean("wake_word", false)
            // Paused while the local engine is chosen.
            17, 20 -> !runtime.backend.isRemote()
            18 -> runCatching { runtime.runtimeStatus.paused }.getOrDefault(false)
            // The extra chat lanes, one browsing session each (indices 1 to 3).
            19 -> runtime.workers.subList(1, 4)
            21 -> java.io.File(runtime.backend.paths.dataDir(), ".agents/skills")
            22 -> app.getSharedPreferences("ui", 0).getBoolean("web_look", false)
            // The chat changed: the screen is asked to refresh.
            23 -> runCatching { runtime.commandChannel.tryEmit(Unit) }.getOrDefault(false)
            24 -> app.getSharedPreferences("ui", 0).getString("web_see", null) ?: ""
            25, 26 -> app.getSharedPreferences("ui", 0).getString("model", null)
            27 -> runtime.runCoordinator.state.value.activeRun
            28 -> {
                val tool = runtime.remote().tool
                synchronized(tool.lock) {
                    val key = runtime.interaction.prompt.value?.id
                    tool.running && key != null
                }
            }
            else -> app.getSharedPreferences("ui", 0).getBoolean("screen_only", false)
        }
    }

    private fun routineTool(runtime: AgentRuntime): RoutineTools {
        val routines = runtime.routines()
        val area = AreaResolver(runtime.application, runtime.contextStore)
        return RoutineTools(
            routines.store, routines::schedule, routines::cancel, area::resolve, RoutineAction(runtime.application, 2),
            area::area, routines::exactTiming, RoutineInteractionTask(runtime.application, runtime.interaction, null),
            RoutineTrigger.INSTANCE, SystemAction(runtime.application, 2), true,
            AgentRuntimeFunction(runtime, 27), AgentRuntimeFunction(runtime, 28),
        )
    }
}

/** Callbacks and lazy builders without arguments. */
class AgentRuntimeAction(private val runtime: AgentRuntime, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // Tool selection starts and ends: the screen shows that the agent is working.
        0 -> {
            runtime.speakingFlag.value
            runCatching { runtime.commandChannel.tryEmit(Unit) }.getOrDefault(false)
        }
        1 -> runCatching { runtime.commandChannel.tryEmit(Unit) }.getOrDefault(false)
        // The overlay was shown or hidden.
        2, 12 -> runCatching { runtime.commandChannel.tryEmit(Unit) }.getOrDefault(false)
        // Speech starts and ends: the wake word steps aside while the assistant speaks.
        3 -> runtime.runtimeStatus.pause()
        4 -> runtime.runtimeStatus.resume()
        5 -> SensorMonitor(runtime, runtime.scope)
        6 -> DeviceMonitor(runtime, runtime.scope)
        7 -> RunNotifier(runtime, runtime.scope)
        // The conversation being closed: the thread of the current run.
        9 -> runtime.runCoordinator.state.value.threadId
        // The wake word is wanted when the user enabled it.
        11 -> runtime.wakeState.listening
        // Unattended: the device is locked and the app's screen is closed.
        25 -> {
            val keyguard = runtime.application.getSystemService(android.content.Context.KEYGUARD_SERVICE)
                as? android.app.KeyguardManager
            (keyguard?.isKeyguardLocked == true) && !runtime.speakingFlag.value
        }
        // The owner of a question: the run that asks it.
        26 -> runtime.runCoordinator.state.value.activeRun
        // Any other change (8, 10, 13, 16, 22, 24): the screen is asked to refresh.
        else -> runCatching { runtime.commandChannel.tryEmit(Unit) }.getOrDefault(false)
    }
}

/** Callbacks with one argument whose answer is not used. */
class AgentRuntimeCallback(private val runtime: AgentRuntime, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // A tap on the overlay opens the app's screen.
        2 -> runCatching {
            val intent = runtime.application.packageManager.getLaunchIntentForPackage(runtime.application.packageName)
            intent?.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)?.let { runtime.application.startActivity(it) }
            intent != null
        }.getOrDefault(false)
        // A scheduled message was queued, or an answer arrived: the screen refreshes.
        else -> runCatching { runtime.commandChannel.tryEmit(value) }.getOrDefault(false)
    }
}

/** Handlers with one argument: backend events, routed tools and interaction events. */
class AgentRuntimeHandler(private val runtime: AgentRuntime, private val caseIndex: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    /** The two-argument form: an event name and its value, handed on as one pair. */
    override fun invoke(event: Any?, value: Any?): Any? = invoke(event to value)

    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // A backend event is handed to the screen.
        0 -> runCatching { runtime.commandChannel.tryEmit(value) }.getOrDefault(false)
        // An interaction event, as (event, value): a question opened or answered.
        1 -> runCatching { runtime.approvalChannel.tryEmit(value) }.getOrDefault(false)
        // A tool was routed: noted in the status line.
        else -> value != null && runtime.runtimeStatus.dispatch(value.toString())
    }
}

/** Maps a plugin (a chat lane) to the text the chat tools show for it. */
class AgentRuntimeMapper(private val runtime: AgentRuntime, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val lane = value as? ChatLane ?: return value?.toString()
        return "lane ${runtime.workers.indexOf(lane)}: ${lane.queue.size} queued"
    }
}

/** Filters for the learning runtime: kind 0 accepts every non-blank task text. */
class AgentRuntimeFilter(private val caseIndex: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (caseIndex) {
        0 -> value != null && value.toString().isNotBlank()
        else -> value != null
    }
}
