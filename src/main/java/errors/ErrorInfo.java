/*
 * An error shown to the user: its message. The error card shows it with a retry and a dismiss.
 */
package errors;

public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
