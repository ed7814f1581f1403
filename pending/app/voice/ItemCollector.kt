/*
 * Passes a ConnectionRequest to CalendarRepository.process and returns its result unchanged.
 */
package app.voice

class ItemCollector(
    private val repository: CalendarRepository
) {
    suspend fun collectItem(item: ConnectionRequest): Any? {
        return repository.process(item)
    }
}
