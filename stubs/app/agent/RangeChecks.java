// Stand-in for kotlin.collections.ArraysKt.copyOfRangeToIndexCheck (renamed: checkRange).
package app.agent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RangeChecks {
    private RangeChecks() {}

    public static void checkRange(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}
