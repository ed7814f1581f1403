/*
 * Builds a flow over the state machine through a SwitchLambda and collects it into an
 * OpenStateCollector.
 */
package app.ui

import app.agent.SwitchLambda

class CollectFlowJob(
    private val stateMachine: K.E0_2,
    private val collector: AgentUiActions,
) {
    suspend fun run() {
        val flow = N.d_2.U(SwitchLambda(stateMachine, 10))
        X5.K_2.f(flow, OpenStateCollector(collector, null))
    }
}
