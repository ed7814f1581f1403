/*
 * A tool call that cannot be served: the tool is unknown, its arguments are wrong or the page it
 * reads did not give what it needs. The code names the case for the model ("choice_unsupported",
 * "routine_unsupported", ...); the message says it in words. Unchecked, so tool bodies throw it
 * without declaring it.
 */
package app.talvalix.text;

public final class ToolException extends RuntimeException {
    public final String code;

    public ToolException(String code, String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    /** A failure with no code of its own: its message is the reason. */
    public ToolException(String message) {
        this("tool_failed", message);
    }

    public final String getCode() {
        return this.code;
    }
}
