// Stand-in for kotlin.collections.ArraysKt.copyOfRangeToIndexCheck (renamed: checkEnd).
package app.support;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeChecks {
    private RangeChecks() {}

    public static void checkEnd(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}
