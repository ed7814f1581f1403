/*
 * Coroutine body that turns an AgentUiState into whether its voice state is busy. invoke stores
 * the state in data through create and then runs invokeSuspend on it.
 */
package app.agent;

import app.ui.AgentUiState;

public final class PageStateCoroutine extends A5.i_2 implements I5.e_2 {
    /**
     * Filled by create and read once by invokeSuspend.
     */
    public Object data;

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation2) {
        PageStateCoroutine pageStateCoroutine = new PageStateCoroutine(2, continuation2);
        pageStateCoroutine.data = obj;
        return pageStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageStateCoroutine) create((AgentUiState) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        AgentUiState agentUiState = (AgentUiState) this.data;
        // The pending voice summon plays no part here, so this result can be true while no summon
        // exists.
        return Boolean.valueOf(agentUiState.voiceState.isBusy());
    }

    public PageStateCoroutine(int i, y5.c_2 continuation2) {
        super(i, continuation2);
    }
}
