/*
 * run only suspends on join of the wrapped value and adds no other behaviour.
 */
package app.talvalix.text

class GroupJoinWaiter(private val job: V5.g0_2) {
    suspend fun run() {
        return job.join()
    }
}
