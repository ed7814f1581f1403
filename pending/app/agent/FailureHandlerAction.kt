/*
 * Runs a suspending delegate and turns its failures into view-model updates, with the exception
 * type choosing how each one is shown.
 */
package app.agent

import app.agent2.DetailedStateException
import app.ui.AppStateUtils
import app.ui.CodedArgumentException
import kotlinx.coroutines.CancellationException

class FailureHandlerAction(private val delegate: suspend () -> Unit, private val viewModel: MainViewModel) {
    suspend fun run() {
        try {
            delegate()
        } catch (e: CancellationException) {
            // Rethrown first so that coroutine cancellation is not caught by the general Exception
            // branch below and shown as an error.
            throw e
        } catch (e: DetailedStateException) {
            viewModel.setDirectAction(e.state, e.detail)
        } catch (e: CodedArgumentException) {
            val resources = viewModel.application().resources
            val localized = AppStateUtils.errorMessage(resources, e)
            viewModel.showError(localized)
        } catch (e: Exception) {
            val message = e.message ?: viewModel.getLocalizedString(2131756074)
            viewModel.showError(message)
        }
    }
}
