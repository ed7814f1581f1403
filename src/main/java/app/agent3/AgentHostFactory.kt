@file:JvmName("AgentHosts")

package app.agent3

import app.agent2.RecipeMatch
import app.agent2.WorkspaceGateway
import app.codex.session.AgentRuntime
import app.messaging.DependencyContainer
import kotlin.coroutines.Continuation

/**
 * Builds an AgentHost from Java, which passes the constructor's arguments without the defaulted
 * ones and a mask of them (bit n set: parameter n takes its default). browser is the browser's
 * tool source, wrapped in a BrowserClient unless it is one; its tools are the ones the engine's
 * browser sessions run.
 */
@Suppress("UNCHECKED_CAST")
fun create(
    engine: Any?,
    browser: Any?,
    sessionTag: Function0<*>,
    effort: Function0<*>,
    container: Any?,
    gate: Function3<*, *, *, *>,
    hidden: Function0<*>,
    accessibility: CheckCoroutine?,
    others: List<*>?,
    tellChat: Function2<*, *, *>,
    clock: Function0<*>?,
    mask: Int,
): AgentHost {
    val client = browser as? BrowserClient ?: BrowserClient(browser as WorkspaceGateway)
    if (engine is AgentRuntime) TaskSessions.registerTools(engine, client.gateway)
    return AgentHost(
        engine = engine as AgentRuntime,
        browser = client,
        sessionTag = { sessionTag.invoke().toString() },
        effort = { effort.invoke() },
        container = if (mask and 0x20 != 0) null else container as DependencyContainer?,
        gate = gate as (String, Map<String, String>, Set<Long>) -> RecipeMatch?,
        hidden = { hidden.invoke() == true },
        accessibility = accessibility,
        others = if (mask and 0x4000 != 0 || others == null) emptyList() else others as List<AgentHost>,
        tellChat = { text -> (tellChat as Function2<String, Continuation<Boolean>, Any?>).let { f -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Boolean> { c -> f.invoke(text, c) } } },
        clock = clock?.let { f -> { (f.invoke() as? Number)?.toLong() } },
    )
}
