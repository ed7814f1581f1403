/*
 * Turns a RuntimeStatus and a list of event strings into a Pair of that status and a
 * connection-failure message, or null. The message is built only when the connection manager's
 * current mode is BillingMode.LOCAL: the newest event passing the "proxy-error:" prefix check is
 * found, a reason is taken from it, and the reason picks a message. d stores the status and events
 * on a new instance and runs the body at once; the body never suspends.
 */
package app.agent;

import app.agent2.RuntimeStatus;
import java.util.List;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyErrorMapper extends SuspendLambda implements I5.f_2 {
    public List events;
    public final MainViewModel model;
    public RuntimeStatus thread;

    public ProxyErrorMapper(MainViewModel agentViewModel, Continuation continuation) {
        super(3, continuation);
        this.model = agentViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ProxyErrorMapper proxyErrorMapper = new ProxyErrorMapper(this.model, (Continuation) obj3);
        proxyErrorMapper.thread = (RuntimeStatus) obj;
        proxyErrorMapper.events = (List) obj2;
        return proxyErrorMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String localizedString;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        RuntimeStatus runtimeStatus = this.thread;
        List events = this.events;
        // In any mode other than LOCAL the events are not read and the message stays null.
        if (((ConnectionState) ((X5.V_2) this.model.appContainer.connectionManager.state.a).getValue()).mode != BillingMode.LOCAL) {
            localizedString = null;
        } else {
            Intrinsics.checkNotNullParameter(events, "events");
            // Search from the newest event backwards for the last proxy error.
            ListIterator it = events.listIterator(events.size());
            // The loop ends with null when no event matches, including when the list is empty.
            while (true) {
                if (!it.hasPrevious()) {
                    localizedString = null;
                    break;
                }
                String str = (String) it.previous();
                if (R5.w_2.P(str, "proxy-error:", false)) {
                    localizedString = str;
                    break;
                }
            }
            // With no matching event the reason is null, and so is the message.
            String reason = localizedString != null ? R5.p_2.E0(R5.p_2.n0(localizedString, "proxy-error:")).toString() : null;
            // Known reasons give fixed texts; any other is quoted in the generic text, e.g. a
            // reason "tls" gives "The connection to chatgpt.com failed (tls).", with "unknown"
            // used instead when R5.p_2.g0 accepts the reason.
            localizedString = reason != null ? switch (reason) {
                case "dns" -> "Your network could not look up chatgpt.com. Check DNS, VPN, or private-DNS settings.";
                case "connection" -> "chatgpt.com refused the connection. The network may be blocking it.";
                case "timeout" -> "chatgpt.com did not answer in time.";
                default -> "The connection to chatgpt.com failed (" + (R5.p_2.g0(reason) ? "unknown" : reason) + ").";
            } : null;
        }
        // The status passes through unchanged, whatever the message.
        return new Pair(runtimeStatus, localizedString);
    }
}
