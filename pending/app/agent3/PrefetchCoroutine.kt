package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [JavascriptEvaluator] for [source] on the immediate main dispatcher
 * and returns its result.
 */
internal class PrefetchCoroutine(
    private val label: ScreenController2,
    private val source: String,
) {
    /**
     * Main.immediate runs the evaluator in place when already on the main thread, instead of
     * posting it for later.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return withContext(
            Dispatchers.Main.immediate,
            JavascriptEvaluator(label, source, null),
        )
    }
}
