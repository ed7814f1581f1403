/*
 * Forwards both queries and the JSON argument to the repository delegate's replyTo and returns
 * whatever it gives back.
 */
package app.agent3

import kotlinx.serialization.json.JsonObject

class RepositoryPairLookupJob(
    private val repository: LearningDelegate, private val firstQuery: String, private val secondQuery: String
) {
    suspend fun run(param: JsonObject): Any? {
        return repository.delegate.replyTo(firstQuery, secondQuery, param)
    }
}
