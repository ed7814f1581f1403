// Stand-in for kotlin.Result.Failure (renamed).
package app.agent;

public class Failure extends t5.l_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
