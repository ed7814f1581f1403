/*
 * Builds an ActionRequest and returns the owner's actionExecutor result; the trigger goes before
 * the intent, which JsonBridge.toRealObject converts.
 */
package app.miri

import app.agent2.ActionRequest

internal suspend fun promptRequestContinuation(
    owner: NativeActionHandler,
    runId: String,
    actionId: String,
    description: String,
    intent: k6.w_2,
    trigger: String
) = owner.actionExecutor(
    ActionRequest(
        runId,
        actionId,
        description,
        trigger,
        json.JsonBridge.toRealObject(intent)
    )
)
