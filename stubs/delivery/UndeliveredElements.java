// Stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt (invented name): deliver =
// callUndeliveredElement.
package delivery;

public final class UndeliveredElements {
    private UndeliveredElements() {}

    @SuppressWarnings("unchecked")
    public static void deliver(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element,
            kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
