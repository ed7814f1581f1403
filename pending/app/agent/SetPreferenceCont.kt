/*
 * Saves one name and value pair to the settings store when invoked, and nothing else.
 */
package app.agent

internal class SetPreferenceCont(
    private val owner: MainViewModel,
    private val name: String,
    private val value: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.appContainer.settingsStore.save(name, value)
    }
}
