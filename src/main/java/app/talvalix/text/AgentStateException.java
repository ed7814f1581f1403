/*
 * Holds a message and a LimitKind alongside the standard exception state. getMessage returns the
 * stored field, so callers see exactly the constructor argument.
 */
package app.talvalix.text;

/** An IllegalStateException that carries a {@link LimitKind}. */
public final class AgentStateException extends IllegalStateException {
    public final String message;
    public final app.agent2.ErrorInfo kind;

    public AgentStateException(String message, app.agent2.ErrorInfo kind) {
        super(message);
        this.message = message;
        this.kind = kind;
    }

    public final app.agent2.ErrorInfo getKind() {
        return this.kind;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
