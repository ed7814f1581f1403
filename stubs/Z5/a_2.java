// Stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt (renamed): a = callUndeliveredElement.
package Z5;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void a(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element,
            kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
