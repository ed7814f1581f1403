// Stand-in for kotlin.NoWhenBranchMatchedException (renamed).
package C0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }

    public e_2(String message) {
        super(message);
    }

    public e_2(Throwable cause) {
        super(cause);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
