/*
 * Packs name, path, token, extra and config into a ConnectionRequest, with extra placed before
 * config, and returns whatever the host's agentRunner produces.
 */
package app.voice

import app.talvalix.text.ConnectionRequest

class HostRequestJob(
    private val host: MiriActionRunner,
    private val name: String,
    private val path: String,
    private val token: String,
    private val config: l6.w_2,
    private val extra: String
) {
    suspend fun run(): Any {
        val request = ConnectionRequest(this.name, this.path, this.token, this.extra, json.JsonBridge.toRealObject(this.config))
        return this.host.agentRunner(request)
    }
}
