/*
 * Runs the owner's server warm-up once by handing it to ConnectionAttempt.warmUp.
 */
package app.voice

internal class ServerWarmupJob(private val owner: ConnectionAttempt) {

    suspend fun run() {
        ConnectionAttempt.warmUp(owner)
    }
}
