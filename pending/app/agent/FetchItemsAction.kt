/*
 * Passes the items to the assistant's fetch with a fixed 8000L argument.
 */
package app.agent

class FetchItemsAction(private val controller: AgentController) {
    suspend fun run(items: List<*>): Any? {
        return controller.assistant.fetch(items, 8000L)
    }
}
