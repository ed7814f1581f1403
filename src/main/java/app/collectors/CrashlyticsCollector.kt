/*
 * A flow collector whose kind says what it does with each value. Kind 3 sets each entry of a
 * key map as a Crashlytics custom key, so a crash report carries the app's latest state.
 */
package app.collectors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val crashlytics = owner as FirebaseCrashlytics
                (value as Map<*, *>).forEach { (key, text) -> crashlytics.setCustomKey(key.toString(), text?.toString() ?: "") }
            }
            else -> throw IllegalStateException("CrashlyticsCollector kind $kind")
        }
    }
}
