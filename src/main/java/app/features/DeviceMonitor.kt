package app.features

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.agent.AgentRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation

/**
 * The device's screen and power state: [screenOn] and [charging] follow the system broadcasts for
 * as long as the monitor's scope lives.
 */
class DeviceMonitor(val runtime: AgentRuntime, val scope: CoroutineScope) {
    private val screenState = MutableStateFlow(true)
    private val chargingState = MutableStateFlow(false)
    val screenOn: StateFlow<Boolean> = screenState.asStateFlow()
    val charging: StateFlow<Boolean> = chargingState.asStateFlow()

    internal val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> screenState.value = true
                Intent.ACTION_SCREEN_OFF -> screenState.value = false
                Intent.ACTION_POWER_CONNECTED -> chargingState.value = true
                Intent.ACTION_POWER_DISCONNECTED -> chargingState.value = false
            }
        }
    }
}

/** Registers the monitor's receiver and keeps it until the scope ends. */
class DeviceMonitorWorker(private val monitor: DeviceMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = monitor.runtime.application
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(monitor.receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(monitor.receiver, filter)
        }
        try {
            val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (battery != null) {
                val plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                monitor.receiver.onReceive(context, Intent(if (plugged) Intent.ACTION_POWER_CONNECTED else Intent.ACTION_POWER_DISCONNECTED))
            }
            awaitCancellation()
        } finally {
            runCatching { context.unregisterReceiver(monitor.receiver) }
        }
    }
}
