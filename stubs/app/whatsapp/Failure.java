// Stand-in for kotlin.Result.Failure (renamed).
package app.whatsapp;

public class Failure extends t5.l_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
