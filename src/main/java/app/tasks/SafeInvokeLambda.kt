package app.tasks

import java.util.concurrent.CancellationException
import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class SafeInvokeLambda(private val block: suspend () -> Unit, private val viewModel: MainViewModel) {
    // 2131756198: string resource shown when the failure carries no message
    suspend operator fun invoke() { try { block() } catch (cancelled: CancellationException) { throw cancelled } catch (failure: Exception) { viewModel.showMessage(failure.message ?: viewModel.getLocalizedString(2131756198), true) } }
}
