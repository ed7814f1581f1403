/*
 * Delegates to component.sync.fetch() and returns whatever it returns.
 */
package app.tasks

internal class ServiceDelayJob(
    private val component: AppComponent,
) {
    suspend operator fun invoke() = component.sync.fetch()
}
