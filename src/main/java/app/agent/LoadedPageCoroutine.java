/*
 * Coroutine body that turns an AgentUiState into true only when the voice state is not busy and no
 * voice summon is pending. create stores the state in data, and invoke runs create and then
 * invokeSuspend.
 */
package app.agent;

import app.ui.AgentUiState;

public final class LoadedPageCoroutine extends A5.i_2 implements I5.e_2 {
    /**
     * Holds the state given to create until invokeSuspend reads it back.
     */
    public Object data;

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation2) {
        LoadedPageCoroutine loadedPageCoroutine = new LoadedPageCoroutine(2, continuation2);
        loadedPageCoroutine.data = obj;
        return loadedPageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadedPageCoroutine) create((AgentUiState) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        AgentUiState agentUiState = (AgentUiState) this.data;
        // Example: not busy with a null summon gives true; a busy state, or any non-null summon,
        // gives false.
        return Boolean.valueOf((agentUiState.voiceState.isBusy() || agentUiState.voiceSummon != null) ? false : true);
    }

    public LoadedPageCoroutine(int i, y5.c_2 continuation2) {
        super(i, continuation2);
    }
}
