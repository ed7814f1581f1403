package app.agent2

/**
 * Items read from where they are kept. [reload] reads them again; VoiceEventHandler (kind 10)
 * calls it when a change is signalled with true.
 */
class Preferences(private val read: () -> List<Any?>) {
    @Volatile
    var items: List<Any?> = read()
        private set

    fun reload() {
        items = read()
    }
}
