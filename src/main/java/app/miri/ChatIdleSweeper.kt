/*
 * Runs one connect call on the shared connector when invoked.
 */
package app.miri

internal class ChatIdleSweeper(
    private val connection: HeyMiriConnector,
) {
    suspend operator fun invoke() {
        connection.connect()
    }
}
