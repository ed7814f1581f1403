// Stand-in for kotlinx.serialization.UnknownFieldException (invented name; the real class is final, so this extends its base SerializationException).
package serial;

public class UnknownFieldError extends kotlinx.serialization.SerializationException {
    public UnknownFieldError(int index) {
        super("An unknown field for index " + index);
    }

    public UnknownFieldError(String message) {
        super(message);
    }
}
