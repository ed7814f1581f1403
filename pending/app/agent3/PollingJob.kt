package app.agent3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PollingJob(
    private val items: List<*>, private val service: ScreenController2, private val title: String
) {
    suspend fun run() {
        // Polls on the main thread until the count reaches the number of items
        var currentCount = withContext(Dispatchers.Main.immediate, ItemCountQuery(service, title))
        while (currentCount.toInt() < items.size) {
            // The loop waits 10 ms between checks and never ends while the count stays below
            // items.size.
            delay(10L)
            currentCount = withContext(Dispatchers.Main.immediate, ItemCountQuery(service, title))
        }
    }
}
