/*
 * Passes the query and the call's JSON argument to the repository delegate's snapshot read,
 * returning its result.
 */
package app.agent3

import kotlinx.serialization.json.JsonObject

class RepositoryLookupJob(
    private val repository: LearningDelegate, private val query: String
) {
    suspend fun run(param: JsonObject): Any? {
        return repository.delegate.readSnapshot(query, param)
    }
}
