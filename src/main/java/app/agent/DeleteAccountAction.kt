/*
 * Deletes the account, but refuses while a chat run or voice call is active. Otherwise it holds
 * the shutdown gate, cancels streaming, posts the delete request, stops and wipes the local
 * runtime, signs out and clears app data.
 */
package app.agent

import android.app.ActivityManager
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject

class DeleteAccountAction(private val viewModel: MainViewModel) {
    suspend fun run() {
        val b = viewModel.appContainer
        if (b.chatSessions().runState.value.isBusy() || b.voiceCall.state.value.isActive()) {
            throw IllegalStateException(viewModel.getLocalizedString(2131756077).toString())
        }
        viewModel.uiState.update { it.copy(error = null, deletingAccount = true) }
        b.shutdownGate.hold()
        try {
            viewModel.streamJob?.cancelAndJoin()
            b.backend.post("miri/account/delete", JsonObject(LinkedHashMap()), 60000L)
            // The local runtime only needs stopping when the backend runs on-device.
            if (b.backend.state.value.mode == BackendMode.LOCAL) {
                runCatching { b.localRuntime.stop() }
            }
            // Wipe failures are ignored so that sign-out and data clearing still happen.
            runCatching { b.localRuntime.wipe() }
            b.accounts.signOut()
            viewModel.getApplication<android.app.Application>().getSystemService(ActivityManager::class.java)!!.clearApplicationUserData()
        } finally {
            b.shutdownGate.release()
            viewModel.uiState.update { it.copy(deletingAccount = false) }
        }
    }
}
