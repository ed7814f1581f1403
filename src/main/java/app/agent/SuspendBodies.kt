package app.agent

import app.agent3.Origin

// The suspend bodies below are given as Java lambda classes; Kotlin callers take them as suspend
// function values. Each value runs the class's own body on a fresh instance, as its invoke does.

/** True when the browsing state is under MIRI control (MiriControlCoroutine's body). */
fun MiriControlCoroutine(): suspend (app.agent3.Browsing) -> Boolean = { state ->
    val body = MiriControlCoroutine(2, null)
    body.state = state
    body.invokeSuspend(Unit) as Boolean
}

/** MiriCheckCoroutine's body as a predicate of the browsing state. */
fun MiriCheckCoroutine(): suspend (app.agent3.Browsing) -> Boolean = { state ->
    val body = MiriCheckCoroutine(2, null)
    body.state = state
    body.invokeSuspend(Unit) as Boolean
}

/** Answers true whatever the value (TrueLambda's body). */
fun TrueLambda(): suspend (Any?) -> Boolean = { TrueLambda(2, null).invokeSuspend(Unit) as Boolean }

/** Answers false whatever the value (FalseReturningSuspendLambda's body). */
fun FalseReturningSuspendLambda(): suspend (Any?) -> Boolean =
    { FalseReturningSuspendLambda(2, null).invokeSuspend(Unit) as Boolean }

/** Answers false whatever the value (FalseReturningSuspendLambdaB's body). */
fun FalseReturningSuspendLambdaB(): suspend (Any?) -> Boolean =
    { FalseReturningSuspendLambdaB(2, null).invokeSuspend(Unit) as Boolean }

/** StateTracker names the controller of a browsing run ActionStatus: it is the run's Origin. */
typealias ActionStatus = Origin
