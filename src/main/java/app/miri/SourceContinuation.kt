/*
 * Delegates straight to the owner's p call, suspending until it returns, and passes its result
 * back.
 */
package app.miri

internal suspend fun sourceContinuation(
    owner: U5.t_2
) = owner.p()
