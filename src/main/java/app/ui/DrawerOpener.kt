package app.ui

/**
 * The block LaunchAction launches for its open mode: drives the drawer state to Open, the
 * counterpart of AwaitStateJob's close.
 */
class DrawerOpener(
    private val stateMachine: K.E0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        K.E0_2.a(stateMachine, K.F0_2.Open)
    }
}
