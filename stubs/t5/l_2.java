// Stand-in for kotlin.Result.Failure (the kotlin class is final; real failures come from the library) (renamed).
package t5;

public class l_2 implements java.io.Serializable {
    public final Throwable a;
    public final Throwable exception;

    public l_2(Throwable exception) {
        this.a = exception;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && java.util.Objects.equals(a, ((l_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
