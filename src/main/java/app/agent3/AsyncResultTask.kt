package app.agent3

import kotlinx.coroutines.CoroutineScope

// Wraps the block's result, so a null result is told apart from a timeout.
class AsyncResultTask(private val block: suspend () -> Any?) : suspend (CoroutineScope) -> ResultHolder {
    /**
     * The holder is non-null even for a null result, so null means timeout.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ResultHolder = ResultHolder(block())
}
