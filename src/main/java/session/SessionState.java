package session;

/** The current phase of the voice session, shared by the screens that guard against leaving it; null while none runs. */
public final class SessionState {
    private SessionState() {}

    public static final flow.FlowHolder STATE = new U5.StateFlowImpl(null);
}
