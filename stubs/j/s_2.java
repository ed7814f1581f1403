// Stand-in for androidx.collection MutableIntList (renamed): b = size; a = add, c = get, d = removeAt, e = set.
package j;

public class s_2 {
    private int[] values = new int[16];
    public int b;

    public s_2() {}

    public boolean a(int value) {
        if (b == values.length) values = java.util.Arrays.copyOf(values, b * 2);
        values[b++] = value;
        return true;
    }

    public int c(int index) {
        if (index < 0 || index >= b) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        return values[index];
    }

    public int d(int index) {
        int value = c(index);
        System.arraycopy(values, index + 1, values, index, b - index - 1);
        b--;
        return value;
    }

    public int e(int index, int value) {
        int old = c(index);
        values[index] = value;
        return old;
    }
}
