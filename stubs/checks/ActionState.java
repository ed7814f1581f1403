// Stand-in for the kotlin.sequences generateSequence(nextFunction) lambda (renamed): { _ -> nextFunction() }.
package checks;

@SuppressWarnings({"rawtypes"})
public final class ActionState implements kotlin.jvm.functions.Function1 {
    private final kotlin.jvm.functions.Function0 next;
    private final int kind;
    public ActionState(Object next, int kind) { this.next = (kotlin.jvm.functions.Function0) next; this.kind = kind; }
    @Override public Object invoke(Object previous) { return next.invoke(); }
}
