// Stand-in for a library exception (renamed; its identity is not known) named in the throws clause of
// ChatRunCompletion.invokeSuspend. Unchecked, so the clause adds no obligation.
package A3;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
