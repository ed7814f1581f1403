/*
 * Combines four values from the agent service into one Watched snapshot. a copies the values into
 * a fresh instance's fields. invokeSuspend then reads them back, notifies the service through
 * onStateChanged, and picks one item from the list.
 */
package app.agent;

import app.agent2.RunState;
import app.agent2.VoiceState;
import app.agent3.Browsing;

import dev.dalmedor.app.AgentService;

import java.io.Serializable;
import java.util.List;

public final class SubscriptionLoader extends A5.i_2 implements I5.h_2 {
    public VoiceState progress;
    public RunState state;
    public List items;
    public boolean enabled;
    public final AgentService service;

    public SubscriptionLoader(AgentService agentService, y5.c_2 continuation) {
        super(5, continuation);
        this.service = agentService;
    }

    @Override
    public final Object a(Object first, Object second, Object third, Object fourth, Serializable fifth) {
        RunState runState = (RunState) first;
        VoiceState voiceState = (VoiceState) second;
        boolean isEnabled = ((Boolean) third).booleanValue();
        List list = (List) fourth;
        y5.c_2 continuation = (y5.c_2) fifth;
        // A fresh instance per call keeps each call's inputs apart, so a never overwrites this
        // instance's own fields.
        SubscriptionLoader subscriptionLoader = new SubscriptionLoader(this.service, continuation);
        subscriptionLoader.state = runState;
        subscriptionLoader.progress = voiceState;
        subscriptionLoader.enabled = isEnabled;
        subscriptionLoader.items = list;
        return subscriptionLoader.invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        RunState runState = this.state;
        VoiceState voiceState = this.progress;
        boolean isEnabled = this.enabled;
        List list = this.items;
        int count = AgentService.instanceCount;
        this.service.onStateChanged();
        // The index comes from AgentController.indexOfPendingInput on the same list. The element
        // at that index must be a Browsing, and an index outside the list makes get throw.
        return new Watched(runState, voiceState, isEnabled, (Browsing) list.get(AgentController.indexOfPendingInput(list)));
    }
}
