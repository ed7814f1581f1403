// Stand-in for kotlin.NotImplementedError (final in kotlin; same message) (renamed).
package errors;

public class NotImplementedAction extends Error {
    public NotImplementedAction() {
        super("An operation is not implemented.");
    }

    public NotImplementedAction(String message) {
        super(message);
    }
}
