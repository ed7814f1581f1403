/*
 * Splits item positions into groups by the host at the same position in keys, and starts one async
 * ProcessCoroutine per group. Each group gets the shared handlers, concurrency limit, cancellation
 * flag, source and tag. The call then waits for every group and returns their results in group
 * order.
 */
package app.agent3

import app.agent2.SearchHandler
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class GroupedSearchJob(
    private val items: ArrayList<*>,
    private val keys: ArrayList<AgentHost?>,
    private val handlers: Array<SearchHandler>,
    private val owner: AgentHost,
    private val concurrency: Int,
    private val cancelled: AtomicBoolean,
    private val source: SearchHandler,
    private val tag: String,
) {
    suspend fun CoroutineScope.run(): List<Any?> {

        // Positions of the items, grouped by the host stored at the same position
        val groups = LinkedHashMap<AgentHost?, ArrayList<Int>>()
        // Reads keys by the same index, so keys must be at least as long as items.
        for (i in items.indices) {
            val n = keys[i]
            // LinkedHashMap keeps first-seen order, so keys [A, B, A] give A to [0, 2] and B to
            // [1]; a null host forms its own group.
            groups.getOrPut(n) { ArrayList<Int>() }.add(i)
        }

        val groupTasks = ArrayList<Deferred<Any?>>(groups.size)

        for ((n, groupIndices) in groups) {

            val task = async(block = ProcessCoroutine(n, groupIndices, handlers, owner, concurrency, cancelled, source, tag, items))

            groupTasks.add(task)
        }

        if (groupTasks.isEmpty()) return emptyList()

        // Results follow group order; if any group fails, awaitAll throws.
        return groupTasks.awaitAll()
    }
}
