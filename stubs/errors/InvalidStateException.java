// Stand-in for com.google.firebase.components.DependencyException (renamed): a component asked for what it may not have.
package errors;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException() {
        super();
    }

    public InvalidStateException(String message) {
        super(message);
    }
}
