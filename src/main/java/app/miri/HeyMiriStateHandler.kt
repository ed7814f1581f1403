package app.miri

/** The handler observeState hands each combination of the connector's three inputs to. */
internal class HeyMiriStateHandler(
    private val connection: HeyMiriConnector,
) : suspend (Triple<Any?, Any?, Any?>) -> Unit {
    override suspend fun invoke(state: Triple<Any?, Any?, Any?>) {
        // A flow that has not said true counts as false.
        MaintenanceLoop(connection)(Triple(state.first == true, state.second == true, state.third == true))
    }
}
