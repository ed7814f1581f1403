/*
 * Hands the action prompt to owner.requestUserConfirmation and returns whatever that call yields.
 */
package app.miri

internal suspend fun repositoryLoadContinuation(
    owner: NativeActionHandler,
    prompt: app.agent2.ActionPrompt
) = owner.requestUserConfirmation(prompt)
