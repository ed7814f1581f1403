/*
 * Forwards the stored name, path and token to the controller's handleTaskAnswer.
 */
package app.voice

class ServiceStartJob(
    private val service: TaskVoiceController,
    private val name: String,
    private val path: String,
    private val token: String
) {
    suspend fun run() {
        this.service.handleTaskAnswer(this.name, this.path, this.token)
    }
}
