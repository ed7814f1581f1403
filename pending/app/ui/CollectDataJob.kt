/*
 * Hands the receiver to Z1.A_2.L along with a p.B_2 built from the repository, a DragCallback and
 * one SwitchLambda.
 */
package app.ui

import app.agent.SwitchLambda

class CollectDataJob(
    private val repository: ChatRepository,
) {
    suspend fun run(receiver: r0.E) {
        // The same selector is passed twice: once directly and once wrapped by D.s0_2.
        val selector = SwitchLambda(repository, 14)
        Z1.A_2.L(
            receiver,
            p.B_2(
                p.A_2.a,
                J5.w_2(),
                null,
                p.z_2(0, J5.B_2(repository, 11)),
                DragCallback(1, receiver, repository),
                selector,
                D.s0_2(selector, 6),
                null,
            ),
        )
    }
}
