/*
 * Routes values from many flows through one FlowCollector whose integer kind picks the handler.
 * Ripple, highlight and indication nodes react to press, hover and focus interactions, and an
 * animated position follows a target. Accessibility and voice status feed MainViewModel state and
 * a speaking monitor, and realtime events update turn bookkeeping. Watch state is sent to a node,
 * and wrapper kinds forward, filter or map values to another collector. Each handler casts target
 * and extra, so constructor arguments must match the kind. Ref holders carry state such as press
 * counts or earlier activity between emissions of one collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import accessibility.A11yStatus
import accessibility.ConnectionState
import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.voice.RealtimeChannelEvent
import app.talvalix.text.ConnectionPhase
import app.realtime.RealtimeEvent
import app.realtime.TranscriptEvent
import app.realtime.VoiceStatus
import app.realtime.WatchJson
import app.realtime.WatchState
import app.settings.PreferenceSnapshot
import app.settings.SettingsKeys
import app.settings.StoredSettings
import app.support.AppHelpers
import app.sync.SyncHandler
import app.sync.SyncItem
import app.sync.SyncTarget
import app.tasks.FullVersion
import app.agent.MainViewModel
import app.tasks.SpeakUtteranceJob
import app.voice.PlaybackPhase
import app.voice.SpeakingMonitor
import app.voice.TurnTracker
import app.wear.WatchMessenger
import app.wear.WatchNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ui.animation.AnimatedPosition
import ui.collection.InteractionList
import ui.geometry.Position
import ui.geometry.PositionUtils
import ui.graphics.ColorValue
import ui.interaction.DirectInteraction
import ui.interaction.FocusGained
import ui.interaction.FocusLost
import ui.interaction.HoverEntered
import ui.interaction.HoverExited
import ui.interaction.InteractionTracker
import ui.interaction.PressCancelled
import ui.interaction.PressReleased
import ui.interaction.PressStarted
import ui.interaction.UserInteraction
import ui.material.HighlightNode
import ui.node.NodeInvalidation
import ui.ripple.DelegatingIndicationNode
import ui.ripple.RippleAlphaSet
import ui.ripple.RippleContainers
import ui.ripple.RippleHostNode
import ui.ripple.RippleView
import ui.ripple.StateLayer

/**
 * Flow collector shared by several collecting sites; [kind] selects what is done
 * with each emitted value, [target] and [extra] hold that site's captured objects.
 */
class StateEmitter(val kind: Int, val target: Any?, val extra: Any?) : FlowCollector<Any?> {

    /**
     * Builds the kind 6 collector, which resets or stamps lastTurnEnd when an assistant turn
     * starts or finishes on the monitor's current voice channel.
     */
    constructor(monitor: SpeakingMonitor, scope: CoroutineScope, lastTurnEnd: Ref.LongRef) :
        this(6, monitor, lastTurnEnd)

    /**
     * Builds the kind 11 collector, which tests each value with predicate and stores the first
     * match in result.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) :
        this(11, predicate, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 13 falls to the interaction-list handler at the end, so each kind
        // number must match what its creator passes as target and extra.
        when (kind) {
            0 -> {
                val targetPosition = (value as Position).packed
                val animated = target as AnimatedPosition
                // An unspecified current or target position always snaps rather than animating.
                val currentSpecified = PositionUtils.isSpecified((animated.current() as Position).packed)
                // Animate only when the vertical coordinate changes; otherwise jump directly.
                if (currentSpecified && PositionUtils.isSpecified(targetPosition) &&
                    Position.vertical((animated.current() as Position).packed) != Position.vertical(targetPosition)
                ) {
                    (extra as CoroutineScope).launch(block = PositionAnimation(animated, targetPosition))
                } else {
                    // Unlike the launched animation, this jump runs directly inside emit before
                    // the next value is collected.
                    animated.snapTo(Position(targetPosition))
                }
            }

            // Kind 1 draws ripples for presses through a container kept on the node, and hands
            // every other interaction to the node's state layer.
            1 -> {
                val interaction = value as UserInteraction
                val node = target as RippleHostNode
                if (interaction is PressStarted) {
                    var container = node.container
                    // The container is created on the first press and cached on the node, so later
                    // presses reuse it.
                    if (container == null) {
                        container = RippleContainers.create(node.host)
                        node.container = container
                    }
                    val ripple = container.rippleFor(node)
                    val size = node.targetSize
                    val radius = node.targetRadius
                    // Color and pressed alpha are read from their states at the moment of the
                    // press.
                    val color = (node.color.value as ColorValue).packed
                    val alpha = (node.alpha.value as RippleAlphaSet).pressedAlpha
                    val invalidate = node.invalidate
                    ripple.addRipple(interaction, node.bounded, size, radius, color, alpha, invalidate)
                    // Stored so the matching release or cancel can remove this ripple; a release
                    // with nothing stored is ignored.
                    node.currentRipple.value = ripple
                } else if (interaction is PressReleased) {
                    val ripple = node.currentRipple.value as RippleView?
                    if (ripple != null) {
                        ripple.removeRipple()
                    }
                } else if (interaction is PressCancelled) {
                    val ripple = node.currentRipple.value as RippleView?
                    if (ripple != null) {
                        ripple.removeRipple()
                    }
                } else {
                    // Hover, focus and any other interaction drive the state layer, which gets the
                    // scope held in extra.
                    node.stateLayer.handleInteraction(interaction, extra as CoroutineScope)
                }
            }

            // Kind 2 handles direct interactions at once when the node is attached and queues them
            // in pendingInteractions otherwise; others go to a state layer built on first use.
            2 -> {
                val interaction = value as UserInteraction
                val node = target as DelegatingIndicationNode
                if (interaction is DirectInteraction) {
                    if (node.attached) {
                        node.handleDirect(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var layer = node.stateLayer
                    if (layer == null) {
                        layer = StateLayer(node.bounded, node.color)
                        // The node is marked dirty only on the emission that creates the layer.
                        NodeInvalidation.markDirty(node)
                        node.stateLayer = layer
                    }
                    layer.handleInteraction(interaction, extra as CoroutineScope)
                }
            }

            // Kind 3 counts overlapping presses in the shared IntRef: two starts and one release
            // leave 1, so the node stays pressed until the last press ends.
            3 -> {
                val interaction = value as UserInteraction
                val pressCount = target as Ref.IntRef
                if (interaction is PressStarted) {
                    pressCount.element++
                } else if (interaction is PressReleased) {
                    pressCount.element--
                } else if (interaction is PressCancelled) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = extra as HighlightNode
                // Redraws only when the pressed flag flips, so a second press while already
                // pressed triggers no redraw.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeInvalidation.redraw(node)
                }
            }

            // Only null values are accepted here; anything else throws ClassCastException.
            4 -> {
                if (value != null) {
                    throw ClassCastException()
                }
                val context: Context = target as Application
                val enabled = AppHelpers.isServiceEnabled(context)
                val connected = ConnectionState.isConnected()
                val status = A11yStatus(enabled, connected)
                // The connected_once flag is written the first time a connection is seen and left
                // alone afterwards.
                if (connected && !context.applicationContext.getSharedPreferences("a11y_unlock", 0)
                        .getBoolean("connected_once", false)
                ) {
                    context.applicationContext.getSharedPreferences("a11y_unlock", 0).edit()
                        .putBoolean("connected_once", true).apply()
                }
                val viewModel = extra as MainViewModel
                val page: String?
                if (connected && viewModel.offerCheckPending) {
                    viewModel.offerCheckPending = false
                    val prefs = context.applicationContext.getSharedPreferences("full_version_offer", 0)
                    var offered = prefs.getString("page", null)
                    // A stored page is dropped when the offer was already shown or the start page
                    // is in FullVersion.shownPages.
                    if (prefs.getBoolean("shown", false) || FullVersion.shownPages.contains("start")) {
                        offered = null
                    }
                    if (offered != null) {
                        // Setting shown with a timestamp makes every later check drop the page.
                        prefs.edit().putBoolean("shown", true)
                            .putLong("last_shown_at", System.currentTimeMillis()).apply()
                    }
                    page = offered
                } else {
                    page = null
                }
                // Connecting clears the accessibility notice; a null page keeps the existing
                // offerPage rather than erasing it.
                viewModel.uiState.update {
                    it.copy(
                        accessibility = status,
                        accessibilityNotice = if (connected) null else it.accessibilityNotice,
                        offerPage = page ?: it.offerPage,
                    )
                }
            }

            // Kind 5 takes voice status paired with the mute flag; wasActive holds the previous
            // isActive result so a drop from active to inactive can be seen.
            5 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as VoiceStatus
                val muted = pair.second as Boolean
                val viewModel = target as MainViewModel
                val wasActive = extra as Ref.BooleanRef
                val session = viewModel.uiState.value.voiceSession
                // For an unfinished session, an unmuted active capture ends listening and drops
                // the session; otherwise the speaking monitor follows the voice phase.
                if (session != null && !session.completed) {
                    if (!muted && MainViewModel.hasActiveCapture(viewModel)) {
                        // Listening is torn down in order: new generation, cancel and forget the
                        // job, stop listening, drop the pending capture, then clear the session.
                        viewModel.listenGeneration += 1L
                        val job = viewModel.listenJob
                        if (job != null) {
                            job.cancel(null)
                        }
                        viewModel.listenJob = null
                        viewModel.setListening(false)
                        viewModel.pendingCapture = null
                        viewModel.uiState.update { it.copy(voiceSession = null) }
                    } else {
                        val monitor = viewModel.speakingMonitor
                        if (monitor != null) {
                            val voice = status.phase
                            // Nothing happens once the monitor is stopped, released or done, or
                            // while its flags are blocked.
                            if (!monitor.stopped && !monitor.released && monitor.phase != PlaybackPhase.DONE) {
                                val flags = monitor.flags
                                if (!flags.blocked) {
                                    // A PAUSED phase pauses playback unless held and sets
                                    // pausedForVoice, and only that flag lets a later LISTENING or
                                    // SPEAKING phase resume it.
                                    if (voice == ConnectionPhase.PAUSED && !flags.held) {
                                        monitor.pause()
                                        monitor.pausedForVoice = true
                                    } else if (monitor.pausedForVoice &&
                                        listOf(ConnectionPhase.LISTENING, ConnectionPhase.SPEAKING).contains(voice)
                                    ) {
                                        monitor.resume()
                                    } else if (voice == ConnectionPhase.IDLE && !monitor.flags.held &&
                                        !monitor.speaker.isBusy && monitor.phase == PlaybackPhase.SPEAKING
                                    ) {
                                        // In IDLE, a monitor still in the SPEAKING phase with a
                                        // free speaker is told to continue, unless held.
                                        monitor.speaker.continueSpeaking()
                                    }
                                }
                            }
                        }
                    }
                } else if (session != null) {
                    // For a completed session, an unmuted active capture drops it.
                    if (!muted && MainViewModel.hasActiveCapture(viewModel)) {
                        viewModel.uiState.update { it.copy(voiceSession = null) }
                    } else if (status.phase == ConnectionPhase.SPEAKING && session.phase == PlaybackPhase.CONNECTING) {
                        // The first SPEAKING status while the session is CONNECTING moves it to
                        // SPEAKING with the pending utterance, and that utterance is then spoken
                        // in the view model scope.
                        viewModel.uiState.update {
                            it.copy(
                                voiceSession = session.copy(
                                    phase = PlaybackPhase.SPEAKING,
                                    utterance = viewModel.pendingUtterance.value as String?,
                                ),
                            )
                        }
                        // Null-checked, so a missing utterance still changes the phase but starts
                        // no job.
                        val utterance = viewModel.pendingUtterance.value as String?
                        if (utterance != null) {
                            viewModel.viewModelScope.launch(block = SpeakUtteranceJob(viewModel, utterance))
                        }
                    } else if (wasActive.element && !status.isActive()) {
                        // A completed session is cleared when status goes from active to inactive,
                        // such as true on the previous emission and false now.
                        viewModel.uiState.update { it.copy(voiceSession = null) }
                    }
                }
                // Updated on every emission, whichever branch ran, so the next comparison sees
                // this status.
                wasActive.element = status.isActive()
            }

            6 -> {
                val event = value as RealtimeChannelEvent
                val monitor = target as SpeakingMonitor
                // Events from any channel other than the monitor's current voice channel are
                // ignored.
                if (event.channelId == (monitor.client.voice.connection.state.value as VoiceStatus).channelId) {
                    // Only assistant turns carry the turn lifecycle type we track.
                    val type = runCatching {
                        val root = Json.parseToJsonElement(event.payload).jsonObject
                        val turn = root["turn"] as? JsonObject
                        val role = turn?.get("role")?.jsonPrimitive?.content
                        if (role == "assistant") {
                            root["type"]?.jsonPrimitive?.content
                        } else {
                            null
                        }
                    }.getOrNull()
                    // A malformed payload or a non-assistant turn yields null and changes nothing;
                    // turn.created sets 0 and turn.done stores elapsedRealtime.
                    val lastTurnEnd = extra as Ref.LongRef
                    if (type == "turn.created") {
                        lastTurnEnd.element = 0L
                    } else if (type == "turn.done") {
                        lastTurnEnd.element = SystemClock.elapsedRealtime()
                    }
                }
            }

            7 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as VoiceStatus
                val muted = pair.second as Boolean
                // Kind 7 ends the tracked turn when an unmuted status enters one of
                // TurnTracker.resetPhases, or when status goes from active to inactive even while
                // muted.
                if (TurnTracker.resetPhases.contains(status.phase) && !muted) {
                    (target as TurnTracker).inTurn = false
                }
                val wasActive = extra as Ref.BooleanRef
                if (wasActive.element && !status.isActive()) {
                    (target as TurnTracker).inTurn = false
                }
                wasActive.element = status.isActive()
            }

            8 -> {
                val event = value as RealtimeEvent
                // Kind 8 raises target for any assistant transcript, matched case-insensitively,
                // and extra for a non-blank transcript from any other role; neither flag is
                // lowered here.
                if (event is TranscriptEvent) {
                    if (event.role.equals("assistant", ignoreCase = true)) {
                        (target as Ref.BooleanRef).element = true
                    } else if (!event.text.isBlank()) {
                        (extra as Ref.BooleanRef).element = true
                    }
                }
            }

            9 -> {
                val state = value as WatchState
                val nodeId = (extra as WatchNode).id
                // Each state is serialized with WatchJson to UTF-8 bytes and sent to the node in
                // extra on the state path.
                val bytes = WatchJson.json.encodeToString(WatchState.serializer(), state).encodeToByteArray()
                (target as WatchMessenger).send(bytes, nodeId, "/assistant/watch/state")
                // The pause inside emit holds the collection, so consecutive sends are spaced by
                // at least 200 ms.
                delay(200L)
            }

            10 -> {
                // Remembers a failure thrown downstream before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (extra as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrown unchanged so the downstream failure still propagates after being
                    // recorded.
                    throw e
                }
            }

            11 -> {
                // Stores the first value matching the predicate and stops the collection.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (extra as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector, letting the collecting side recognise
                    // its own abort and stop without an error.
                    throw AbortFlowException(this)
                }
            }

            // Kind 12 passes each item to the handler along with the target held in extra.
            12 -> {
                (target as SyncHandler).handle(extra as SyncTarget, value as SyncItem)
            }

            13 -> {
                val prefs = value as PreferenceSnapshot
                // Kind 13 maps each preference snapshot to StoredSettings built from the stored
                // string and emits it to the collector in target.
                val stored = prefs.get(SettingsKeys.storedValue) as String?
                (target as FlowCollector<Any?>).emit(StoredSettings(stored))
            }

            else -> {
                // The remaining kinds keep a list of active interactions: starts are added, and
                // each end removes the start it refers to.
                val interaction = value as UserInteraction
                val active = target as InteractionList
                if (interaction is HoverEntered || interaction is FocusGained || interaction is PressStarted) {
                    active.add(interaction)
                } else if (interaction is HoverExited) {
                    active.remove(interaction.enter)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.focus)
                } else if (interaction is PressReleased) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancelled) {
                    active.remove(interaction.press)
                }
                val items = active.items
                val size = active.size
                var flags = 0
                val tracker = extra as InteractionTracker
                // Folds the remaining entries into a bit mask, with focus 1, hover 2 and press 4,
                // so hover plus press gives 6.
                for (i in 0 until size) {
                    when (items[i]) {
                        is HoverEntered -> flags = flags or 2
                        is FocusGained -> flags = flags or 1
                        is PressStarted -> flags = flags or 4
                    }
                }
                // The mask is written on every emission, even when it is unchanged.
                tracker.mask.setIntValue(flags)
            }
        }
    }
}
