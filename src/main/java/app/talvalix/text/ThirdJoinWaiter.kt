/*
 * run only suspends on join of the wrapped value and adds no other behaviour.
 */
package app.talvalix.text

class ThirdJoinWaiter(private val job: V5.z0) {
    suspend fun run() {
        return job.join()
    }
}
