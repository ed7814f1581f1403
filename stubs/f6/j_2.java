// Stand-in for kotlinx.serialization.UnknownFieldException (renamed).
package f6;

public class j_2 extends serial.UnknownFieldError {
    public j_2(int index) {
        super(index);
    }
}
