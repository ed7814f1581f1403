/*
 * Starts p.g1_2.d with a ShowcaseRequest built from the receiver, repository and listener.
 */
package app.ui

class FlowCollectorJob(
    private val repository: ChatRepository,
    private val listener: n0.a_2,
) {
    suspend fun run(receiver: r0.E) {
        p.g1_2.d(receiver, null, ShowcaseRequest(receiver, repository, listener, 7), 7)
    }
}
