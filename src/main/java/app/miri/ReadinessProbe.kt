/*
 * Opens the connector and reports true whenever openConnection returns normally.
 */
package app.miri

internal class ReadinessProbe(
    private val connection: HeyMiriConnector,
) {
    suspend operator fun invoke(): Boolean {
        connection.openConnection()
        return true
    }
}
