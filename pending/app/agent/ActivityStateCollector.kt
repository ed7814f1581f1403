/*
 * Wraps the view model's UI state view in flows and collects it into a StartupEventHandler bound
 * to this activity.
 */
package app.agent

import X5.K_2
import dev.dalmedor.app.MainActivity

class ActivityStateCollector(private val activity: MainActivity) {
    suspend fun run() {
        val v = MainActivity.visibleActivityCount
        val vm = activity.viewModel
        val view = K_2.g(DelegatingFlow(U5.ReadonlyStateFlow(vm.uiStateView), 1))
        view.collect(StartupEventHandler(activity, 1))
    }
}
