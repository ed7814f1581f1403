// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin / CollectionToArray (merged) (renamed).
package K5;

public class k_2 {
    protected k_2() {}

    public static Object[] a(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] b(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
