// Stand-in for kotlinx.serialization.UnknownFieldException (renamed).
package g6;

public class i_2 extends serial.UnknownFieldError {
    public i_2(int index) {
        super(index);
    }
}
