package app.agent

import android.app.Application
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app in front of the phone as the prompt names it: its package and, once looked up, its
 * label. Null while the accessibility service is off or no window was seen yet.
 */
data class ActiveAndroidPromptApp(val packageName: String, val label: String? = null) {
    companion object {
        private val current = MutableStateFlow<ActiveAndroidPromptApp?>(null)

        /** The app last reported in front. */
        val state: StateFlow<ActiveAndroidPromptApp?> = current.asStateFlow()

        fun from(active: Boolean, packageName: String?): ActiveAndroidPromptApp? =
            if (active && !packageName.isNullOrBlank()) ActiveAndroidPromptApp(packageName) else null

        internal fun set(app: ActiveAndroidPromptApp?) {
            current.value = app
        }
    }
}

/** Records [app] as the app in front, with its label from the package manager. */
fun MainViewModel.onActiveAppChanged(application: Application, app: ActiveAndroidPromptApp?) {
    val labelled = app?.let {
        val label = try {
            val pm = application.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(it.packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        it.copy(label = label)
    }
    if (ActiveAndroidPromptApp.state.value != labelled) ActiveAndroidPromptApp.set(labelled)
}
