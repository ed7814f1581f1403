/*
 * Lets one language sync hold the config's mutex at a time, and lets only cancellation escape from
 * it.
 */
package app.voice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the language sync on the IO dispatcher while holding the config's
 * mutex. Cancellation propagates; any other exception is dropped.
 */
internal class ScopedUseLambda(
    private val config: MessageSummarizer,
    private val persistProfile: Boolean,
    private val accountId: String,
    private val generation: Long,
    private val loader: suspend (String) -> Iterable<Pair<String, String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            config.idGenerator.withLock {
                // The mutex is taken before the dispatcher switch, so waiting for it happens on
                // the caller's context.
                withContext(Dispatchers.IO) {
                    LanguageSyncLambda(persistProfile, config, accountId, generation, loader).invoke()
                }
            }
        } catch (error: CancellationException) {
            // This clause comes first because CancellationException is also an Exception and would
            // otherwise be swallowed below.
            throw error
        } catch (error: Exception) {
            // Ignored: the sync is best effort.
        }
    }
}
