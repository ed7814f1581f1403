// Stand-in for kotlin.NoWhenBranchMatchedException (renamed).
package app.errors;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
        super();
    }

    public NoBranchMatchedException(String message) {
        super(message);
    }

    public NoBranchMatchedException(Throwable cause) {
        super(cause);
    }

    public NoBranchMatchedException(String message, Throwable cause) {
        super(message, cause);
    }
}
