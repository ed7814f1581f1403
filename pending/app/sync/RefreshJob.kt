/*
 * Delegates to the service's refresh, suspending until it completes.
 */
package app.sync

class RefreshJob(private val service: ArrowType) {
    suspend fun run() {
        service.refresh()
    }
}
