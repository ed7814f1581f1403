/*
 * invoke casts the four untyped arg fields to whatever the selected branch needs, so each mode
 * must come with arguments of matching types or a ClassCastException follows. Branch 0 returns a
 * dispatch result, branch 1 a connected RemoteCodexProcess and branch 2 the result object of one
 * request written to a child process. The other branches act on UI state or pump a socket and
 * return t5.z_2.a.
 */
package agent.a11y;

import app.agent.RemoteCodexConfig;
import app.agent.RemoteCodexProcess;
import app.agent.RemoteSessionManager;

import app.agent2.ChatSession;
import app.agent2.RequestBody;
import app.agent2.RequestLine;

import dev.dalmedor.app.R;

import app.runtime.setup.SocketPump;

import app.miri.support.UiHelpersKt;

import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import app.ui.ModelSheetKt;

import subscription.ImageQuota;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Runs one of several small actions, chosen by mode.
public final class TaskRunner2
    implements I5.a_2
{
    /**
     * Values 0 through 6 pick their own branch of invoke, and any other value, such as 7, falls to
     * the default socket pump.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public TaskRunner2(final Object outputText, final Object clientId, final Object requestId, final Object streamState, final int mode) {
        this.mode = mode;
        this.arg1 = outputText;
        this.arg2 = clientId;
        this.arg3 = requestId;
        this.arg4 = streamState;
    }

    /**
     * Stores its second parameter in arg3 and its third in arg2, the reverse of the other
     * five-argument constructor. A call whose second argument is statically a String selects this
     * constructor as the more specific one, so that String lands in arg3.
     */
    public TaskRunner2(Object arg1, String arg3, Object arg2, Object arg4, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    /**
     * Always selects mode 2: arg1 is the process, arg2 supplies error texts, arg3 is the method
     * name and arg4 the params.
     */
    public TaskRunner2(Process arg1, RemoteSessionManager arg2, String arg3, k6.w_2 arg4, U5.B_2 scope) {
        mode = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke() {
        try {
            final t5.z_2 unit = t5.z_2.a;
            final Object arg1 = this.arg1;
            final Object arg4 = this.arg4;
            final Object arg3 = this.arg3;
            final Object arg2 = this.arg2;
            switch (mode) {
                // Rebuilds a RequestLine from the confirmation's uri and action and hands it, with
                // the string and the map, to the owner's dispatch, whose result invoke returns.
                case 0: {
                    final app.agent2.NeedsConfirmation requestBody = (app.agent2.NeedsConfirmation)arg2;
                    final RequestLine requestLine = new RequestLine(requestBody.uri, requestBody.action);
                    return ((AudioSessionOwner) arg1).dispatch(requestLine, (String)arg3, (Map)arg4);
                }
                // Builds the process from arg1, arg3, arg2 and arg4, in that constructor order,
                // and returns it only after awaitConnected returns.
                case 1: {
                    final Object codec = RemoteCodexProcess.codec;
                    final String s = (String)arg2;
                    final I5.a_2 function0 = (I5.a_2)arg4;
                    final RemoteCodexConfig remoteCodexConfig = (RemoteCodexConfig)arg1;
                    final String s2 = (String)arg3;
                    final RemoteCodexProcess remoteCodexProcess = new RemoteCodexProcess(remoteCodexConfig, s2, s, function0);
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        RemoteCodexProcess.awaitConnected(remoteCodexProcess);
                        return remoteCodexProcess;
                    }
                    catch (InterruptedException ex) {
                        // An interrupted wait destroys the process before rethrowing, so the
                        // caller never receives a process it must shut down.
                        remoteCodexProcess.destroy();
                        throw ex;
                    }
                }
                // Sends one request over the child's stdin and reads its stdout. The request
                // carries the fixed id miri-account-1 so that the reply can be told apart from
                // other output.
                case 2: {
                    final OutputStream outputStream = ((Process)arg1).getOutputStream();
                    J5.l_2.d(outputStream, "getOutputStream(...)");
                    final Charset utf8 = R5.a_2.a;
                    final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, utf8);
                    final BufferedWriter out = new BufferedWriter(outputStreamWriter, 8192);
                    final k6.x_2 jsonObjectBuilder = B.b_2.p("id", "miri-account-1");
                    Z1.y_2.y(jsonObjectBuilder, "method", (String)arg3);
                    jsonObjectBuilder.b("params", (k6.w_2)arg4);
                    out.write(jsonObjectBuilder.a().toString());
                    out.write("\n");
                    // The flush must come before reading. Without it the request could stay in the
                    // 8192-char buffer while this thread blocks waiting for a reply.
                    out.flush();
                    final InputStream inputStream = ((Process)arg1).getInputStream();
                    J5.l_2.d(inputStream, "getInputStream(...)");
                    final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, utf8);
                    final BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                    final Q5.i_2 elementSequence = Q5.m_2.O(Q5.m_2.J(new F5.o_2(reader, 0)), new AccessChoice(27));
                    final Q5.h_2 iterator = new Q5.h_2(elementSequence);
                    Object next;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        // next is cleared before each hasNext check, so if output ends without a
                        // matching id the loop exits with null even after reading other elements.
                        // Elements with a different or missing id are dropped.
                        next = null;
                        if (!hasNext) {
                            break;
                        }
                        next = iterator.next();
                        final k6.l_2 jsonElement = (k6.l_2) ((k6.w_2)next).get("id");
                        Object k = null;
                        if (jsonElement != null) {
                            k = k6.m_2.f(k6.m_2.k(jsonElement));
                        }
                        if (J5.l_2.a(k, "miri-account-1")) {
                            break;
                        }
                    }
                    final k6.w_2 jsonObject = (k6.w_2)next;
                    final RemoteSessionManager remoteSessionManager = (RemoteSessionManager)arg2;
                    // A stream that ends without the tagged reply is reported with the
                    // acct_rpc_no_response text.
                    if (jsonObject == null) {
                        throw new IllegalStateException(remoteSessionManager.getString2(R.string.acct_rpc_no_response).toString());
                    }
                    final k6.l_2 jsonElement2 = (k6.l_2) jsonObject.get("error");
                    // An error member always throws, using its message string when present and the
                    // acct_rpc_error text otherwise.
                    if (jsonElement2 != null) {
                        final k6.l_2 jsonElement3 = (k6.l_2) k6.m_2.j(jsonElement2).get("message");
                        String f;
                        if (jsonElement3 == null || (f = k6.m_2.f(k6.m_2.k(jsonElement3))) == null) {
                            f = remoteSessionManager.getString2(R.string.acct_rpc_error);
                        }
                        throw new IllegalStateException(f.toString());
                    }
                    final k6.l_2 jsonElement4 = (k6.l_2) jsonObject.get("result");
                    k6.w_2 j2;
                    // A missing result member yields a new k6.w_2 built from u5.v_2.a instead of
                    // null.
                    if (jsonElement4 != null) {
                        j2 = k6.m_2.j(jsonElement4);
                    }
                    else {
                        final u5.v_2 value = u5.v_2.a;
                        j2 = new k6.w_2(value);
                    }
                    return j2;
                }
                // With no available models, arg2 runs before the settings action; otherwise only
                // arg4 runs.
                case 3: {
                    if (((AgentUiState)arg1).availableModels.isEmpty()) {
                        ((I5.a_2)arg2).invoke();
                        ((AgentUiActions)arg3).onOpenSettings.invoke();
                    }
                    else {
                        ((I5.a_2)arg4).invoke();
                    }
                    return unit;
                }
                // The three writes happen in this order, so arg4 becomes true only after arg3
                // already holds the session title.
                case 4: {
                    ((N.b0_2) arg2).setValue(Boolean.FALSE);
                    ((N.b0_2) arg3).setValue(((ChatSession) arg1).title);
                    ((N.b0_2) arg4).setValue(Boolean.TRUE);
                    return unit;
                }
                case 5: {
                    final N.e0_2 scrollState = (N.e0_2) arg2;
                    // The index comes from coerceIntRange over the scroll value and u5.n_2.G of
                    // the list, and the scroll state is moved to it. arg4 is called with the item
                    // only when it differs from the string arg3, so landing on the current
                    // selection calls nothing.
                    final int coerceIntRange = UiHelpersKt.coerceIntRange(L5.a_2.M(scrollState.h()), u5.n_2.G((ArrayList) arg1));
                    final I5.c_2 function2 = (I5.c_2) arg4;
                    scrollState.i(coerceIntRange);
                    final ArrayList<Object> list = (ArrayList<Object>) arg1;
                    if (!J5.l_2.a(list.get(coerceIntRange), (String) arg3)) {
                        function2.invoke(list.get(coerceIntRange));
                    }
                    return unit;
                }
                case 6: {
                    final ImageQuota imageQuota = (ImageQuota)arg1;
                    // The inner path is taken when isLimitZero is false and the quota is null, its
                    // limit is null or non-positive, or used is below limit. That path fills arg4
                    // with arg3 when R5.p_2.g0 accepts arg4's current value. Example: limit 5 with
                    // used 3 goes inner, while limit 5 with used 5 falls through.
                    if (imageQuota == null || !imageQuota.isLimitZero()) {
                        Integer limit;
                        if (imageQuota == null || (limit = imageQuota.limit) == null || limit.intValue() <= 0 || imageQuota.used < limit.intValue()) {
                            final List levels = ModelSheetKt.effortLevels;
                            final N.b0_2 mutableState = (N.b0_2) arg4;
                            if (R5.p_2.g0((String)mutableState.getValue())) {
                                mutableState.setValue((String) arg3);
                            }
                            return unit;
                        }
                    }
                    // Reached only with a non-null quota, because a null one always returns above;
                    // the quota is published to arg2.
                    final List levels = ModelSheetKt.effortLevels;
                    ((N.b0_2) arg2).setValue(imageQuota);
                    return unit;
                }
                default: {
                    final InputStream inputStream2 = (InputStream) arg2;
                    J5.l_2.b(inputStream2);
                    final OutputStream outputStream2 = (OutputStream) arg3;
                    J5.l_2.b(outputStream2);
                    final Socket socket = (Socket) arg4;
                    ((SocketPump) arg1).getClass();
                    // pump runs only after getClass on arg1, which throws NullPointerException
                    // when arg1 is null even though pump is static.
                    SocketPump.pump(inputStream2, outputStream2, socket);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so rethrow lets exceptions such as
            // InterruptedException from branch 1 or IOException from branch 2 leave unchanged
            // instead of wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
