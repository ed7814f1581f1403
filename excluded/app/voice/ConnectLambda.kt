/*
 * Opens the owner's connection and returns true once that call completes.
 */
package app.voice

internal class ConnectLambda(private val owner: ConnectionAttempt) {
    suspend operator fun invoke(): Boolean {
        owner.openConnection()
        return true
    }
}
