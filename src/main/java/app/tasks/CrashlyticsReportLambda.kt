/*
 * Merges the status tracker's status, the running flag and a shared state flow view into one
 * value, drops consecutive repeats, and passes each new value to a collector holding the
 * Crashlytics instance.
 */
package app.tasks

import app.collectors.CrashlyticsCollector
import app.whatsapp.WhatsAppInvoker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** A lambda task: the body of one suspend lambda. */
internal class CrashlyticsReportLambda(private val appComponent: AgentRuntime, private val crashlytics: FirebaseCrashlytics) {
    /**
     * distinctUntilChanged comes after combine, so a combination equal to the previous one, such
     * as a re-emitted identical status, is not reported again.
     */
    suspend operator fun invoke() { combine(appComponent.statusTracker.status, appComponent.suspend_controller.running, WhatsAppInvoker.stateFlowView, CombineTransform(4)).distinctUntilChanged().collect(CrashlyticsCollector(crashlytics, 3)) }
}
