/*
 * Sends an account/read request with refreshToken set to false and returns a Result, so a thrown
 * failure comes back as a failed Result.
 */
package app.codex.session

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun AccountReader(client: AgentRuntime) = runCatching {
    AgentRuntime.request(client, "account/read", buildJsonObject { put("refreshToken", false) })
}
