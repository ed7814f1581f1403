/*
 * Clears the owner's subscription by passing null to refreshSubscription.
 */
package app.agent

internal class DisableSessionJob(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        owner.refreshSubscription(null)
    }
}
