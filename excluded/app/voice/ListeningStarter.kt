/*
 * Feeds each voice controller state to a StateWatcher built for the owner.
 */
package app.voice

class ListeningStarter(private val owner: TaskVoiceController) {
    suspend fun start() {
        owner.graph.voiceController.state.collect(StateWatcher(owner))
    }
}
