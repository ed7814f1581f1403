// Stand-in for kotlin.collections.CollectionsKt (renamed: toSet, joinToString with default mask).
package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetUtilsKt {
    private SetUtilsKt() {}

    /** toSet */
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }

    /** joinToString$default(iterable, separator, prefix, postfix, transform, mask) */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString$default(iterable, separator, prefix, postfix, transform, mask) without a limit */
    public static String joinToString(Iterable items, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, ", ", prefix, postfix, transform, mask | 1);
    }
}
