/*
 * The push claim store of the running app, reached from the runtime container as
 * graph().pushClaims(); one store for the process.
 */
package dev.dalmedor.app

import app.tasks.AgentRuntime
import remote.PushClaims

@Volatile private var pushClaimStore: PushClaims? = null

fun AgentRuntime.pushClaims(): PushClaims =
    pushClaimStore ?: synchronized(PushClaims::class.java) {
        pushClaimStore ?: PushClaims(application).also { pushClaimStore = it }
    }
