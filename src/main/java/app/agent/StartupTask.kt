/*
 * Forwards each status emitted by the shared status holder to the view model as the active app and
 * package. run returns Nothing, so it only ends by cancellation or exception.
 */
package app.agent

import android.app.Application
import agent.a11y.ServiceConstants
import agent.a11y.ServiceStatus
import kotlinx.coroutines.flow.StateFlow

class StartupTask(
    private val application: Application,
    private val viewModel: MainViewModel,
) {
    suspend fun run(): Nothing {
        // The status holder is a state flow, so collecting it never completes.
        (ServiceConstants.statusHolder as StateFlow<*>).collect { status ->
            status as ServiceStatus
            val activeApp = ActiveAndroidPromptApp.from(active = status.active, packageName = status.activePackageName)
            viewModel.onActiveAppChanged(application, activeApp)
        }
    }
}
