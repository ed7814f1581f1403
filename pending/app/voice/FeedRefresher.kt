/*
 * Performs one refresh by passing the fetch settings, source, minimum interval and freshness
 * policy, in that order, to the repository's run.
 */
package app.voice

import app.talvalix.text.WebTaskResult

internal class FeedRefresher(
    private val repository: AppRepository,
    private val settings: FetchTask.Params,
    private val source: String?,
    private val minInterval: String?,
    private val freshnessPolicy: WebTaskResult,
) {
    suspend operator fun invoke() {
        repository.run(
            settings,
            source,
            minInterval,
            freshnessPolicy,
        )
    }

}
