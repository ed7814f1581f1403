package app.features

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Device screen events for the wake word: the screen turning on or off and the user unlocking,
 * each sent as its intent action while the flow is collected.
 */
class WakeWordEvents(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<String>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.action?.let { producer.trySend(it) }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.applicationContext.registerReceiver(receiver, filter)
        producer.awaitClose { runCatching { context.applicationContext.unregisterReceiver(receiver) } }
    }
}

/**
 * Runs the wake word only while it can be heard: it is wanted when enabled, the assistant is idle
 * (the indicator state says nothing is speaking, listening or running) and the screen is not off.
 * The service's active flag says the wake word may listen (not paused); it is no detection: a heard
 * keyword opens the voice session from the wake-word service itself, so the flag triggers nothing here.
 */
class WakeWordPipeline(
    val scope: CoroutineScope,
    private val indicators: Flow<Any?>,
    private val enabled: () -> Any?,
    @Suppress("unused") private val trigger: suspend () -> Unit,
    @Suppress("unused") private val mayListen: MutableStateFlow<Boolean>,
    private val events: Flow<String>,
    private val start: suspend () -> Unit,
    private val stop: suspend () -> Unit,
) {
    private val running = MutableStateFlow(false)

    suspend fun run() {
        val screenOn = MutableStateFlow(true)
        scope.launch {
            events.collect { action -> screenOn.value = action != Intent.ACTION_SCREEN_OFF }
        }
        combine(indicators.onStart { emit(null) }, screenOn) { state, screen -> wanted(state, screen) }
            .distinctUntilChanged()
            .collect { want ->
                if (want && !running.value) {
                    running.value = true
                    start()
                } else if (!want && running.value) {
                    running.value = false
                    stop()
                }
            }
    }

    private fun wanted(state: Any?, screenOn: Boolean): Boolean =
        screenOn && enabled() == true && (state == null || state == false || state.toString() == "IDLE")
}

/** Runs the pipeline in the runtime's scope. */
class WakeWordPipelineWorker(private val pipeline: WakeWordPipeline, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pipeline.run()
    }
}
