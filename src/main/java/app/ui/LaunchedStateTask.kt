package app.ui

/**
 * The welcome button's step while the intro is not dismissed: moves the pager on to the next page.
 */
class LaunchedStateTask(
    private val pagerState: v.d_2,
) : suspend (Any?) -> Unit {
    /** The form CallbackAction hands to launch: the block with its (unused) completion. */
    constructor(pagerState: v.d_2, completion: kotlin.coroutines.Continuation<*>?) : this(pagerState)

    override suspend fun invoke(scope: Any?) {
        pagerState.t.setValue(pagerState.j() + 1)
    }
}
