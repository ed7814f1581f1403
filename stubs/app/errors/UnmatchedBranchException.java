// Stand-in for kotlin.NoWhenBranchMatchedException (renamed).
package app.errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }

    public UnmatchedBranchException(String message) {
        super(message);
    }

    public UnmatchedBranchException(Throwable cause) {
        super(cause);
    }

    public UnmatchedBranchException(String message, Throwable cause) {
        super(message, cause);
    }
}
