/*
 * A coroutine step that combines a retry flag, a connection state, an enabled flag and a route
 * list into a WatchedState after it refreshes the agent service. a() puts the four inputs into a
 * new instance bound to the given continuation and runs its body at once, so each call gets its
 * own copy of the fields.
 */
package app.tasks;

import dev.dalmedor.app.AgentService;

import java.io.Serializable;
import java.util.List;

public final class ServiceStartContinuation extends B5.i_2 implements J5.h_2 {
    public app.talvalix.text.RetryFlag state;
    public app.talvalix.text.ConnectionState config;
    public boolean enabled;
    public List routes;
    public final AgentService service;

    public ServiceStartContinuation(AgentService agentService, z5.c_2 continuation) {
        super(5, continuation);
        this.service = agentService;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        app.talvalix.text.RetryFlag retryFlag = (app.talvalix.text.RetryFlag) obj;
        app.talvalix.text.ConnectionState connectionState = (app.talvalix.text.ConnectionState) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        List list = (List) obj4;
        z5.c_2 continuation = (z5.c_2) serializable;
        ServiceStartContinuation serviceStartContinuation = new ServiceStartContinuation(this.service, continuation);
        serviceStartContinuation.state = retryFlag;
        serviceStartContinuation.config = connectionState;
        serviceStartContinuation.enabled = booleanValue;
        serviceStartContinuation.routes = list;
        return serviceStartContinuation.invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        app.talvalix.text.RetryFlag retryFlag = this.state;
        app.talvalix.text.ConnectionState connectionState = this.config;
        boolean enabled = this.enabled;
        List list = this.routes;
        // forces class initialization
        int clinit = AgentService.$r8$clinit;
        // The service is refreshed on every call, before the state is built.
        this.service.refresh();
        // The browsing state is the route at the index from AgentRuntime.indexOfPendingRequest; an
        // index outside the list makes list.get throw.
        return new WatchedState(retryFlag, connectionState, enabled,
                (app.agent.BrowsingState) list.get(AgentRuntime.indexOfPendingRequest(list)));
    }
}
