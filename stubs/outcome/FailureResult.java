// Stand-in for kotlin.Result.Failure (renamed).
package outcome;

public class FailureResult extends t5.l_2 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
