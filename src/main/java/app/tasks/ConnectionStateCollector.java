/*
 * A coroutine step that turns a backend selection and a connection state into a CrashState. f
 * builds a new instance on each call, copies the two values into its fields and runs the body at
 * once, and the body reads them back.
 */
package app.tasks;

import app.agent.CrashState;

public final class ConnectionStateCollector extends B5.i_2 implements J5.g_2 {
    public CodexBackendSelection mode;
    public app.talvalix.text.ConnectionState settings;

    public ConnectionStateCollector(int arity, z5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        CodexBackendSelection codexBackendSelection = (CodexBackendSelection) obj;
        app.talvalix.text.ConnectionState connectionState = (app.talvalix.text.ConnectionState) obj2;
        // The third argument must be null; anything else raises ClassCastException before any
        // state is built.
        if (obj3 != null) {
            throw new ClassCastException();
        }
        z5.c_2 continuation = (z5.c_2) obj4;
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(4, continuation);
        connectionStateCollector.mode = codexBackendSelection;
        connectionStateCollector.settings = connectionState;
        return connectionStateCollector.invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        CodexBackendSelection codexBackendSelection = this.mode;
        app.talvalix.text.ConnectionState connectionState = this.settings;
        // Only BackendMode.LOCAL maps to "local"; every other mode, REMOTE included, maps to
        // "server".
        return new CrashState(codexBackendSelection.mode == BackendMode.LOCAL ? "local" : "server", connectionState.isActive());
    }
}
