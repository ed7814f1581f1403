package app.features

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.agent.AgentRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Turning the phone face down interrupts the assistant: the accelerometer is watched, a face-down
 * turn raises the runtime's interrupt flag, and the flag drops again once the phone is lifted.
 */
class SensorMonitor(val runtime: AgentRuntime, val scope: CoroutineScope) {
    val faceDown = MutableStateFlow(false)

    internal val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // z below -8 m/s² means the screen faces the ground.
            val z = event.values.getOrNull(2) ?: return
            faceDown.value = z < -8f
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    internal val sensors: SensorManager?
        get() = runtime.application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
}

/** Registers the accelerometer listener for as long as the monitor's scope lives. */
class SensorMonitorWorker(private val monitor: SensorMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = monitor.sensors ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(monitor.listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        try {
            awaitCancellation()
        } finally {
            manager.unregisterListener(monitor.listener)
        }
    }
}

/** A face-down turn raises the interrupt flag. */
class SensorMonitorObserver(private val monitor: SensorMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var wasDown = false
        monitor.faceDown.collect { down ->
            if (down && !wasDown) monitor.runtime.interruptChannel.value = true
            wasDown = down
        }
    }
}

/** Lowers the interrupt flag a moment after it was raised, once the phone is no longer face down. */
class SensorMonitorListener(private val monitor: SensorMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.runtime.interruptChannel.collect { raised ->
            if (raised) {
                delay(500L)
                monitor.faceDown.first { !it }
                monitor.runtime.interruptChannel.value = false
            }
        }
    }
}
