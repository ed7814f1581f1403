package app.agent2;

/** An exception that carries its message and a detail. */
public final class RoutineException extends Exception {

    public final String detail;

    public final String message;

    public RoutineException(String detail, String message) {
        super(message);
        J5.l_2.e(message, "message");
        this.detail = detail;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
