/*
 * Forwards the boolean argument to the runtime's flag controller as its enabled setting.
 */
package app.agent

internal class ToggleFlagCont(
    private val owner: AgentRuntime,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        val controller = owner.flagController
        controller.setEnabled(enabled)
    }
}
