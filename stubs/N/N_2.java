// Stand-in for Compose's IntStack (renamed): a = the ints, b = how many; c/d push three or four ints;
// e(start, end) sorts the triples from start to end (inclusive) by their first, then second int.
package N;

public class N_2 {
    public int[] a;
    public int b;

    public N_2(int capacity) { this.a = new int[Math.max(capacity, 4)]; }

    private void ensure(int more) {
        if (b + more > a.length) a = java.util.Arrays.copyOf(a, Math.max(a.length * 2, b + more));
    }

    public void c(int x, int y, int z) {
        ensure(3);
        a[b++] = x; a[b++] = y; a[b++] = z;
    }

    public void d(int w, int x, int y, int z) {
        ensure(4);
        a[b++] = w; a[b++] = x; a[b++] = y; a[b++] = z;
    }

    public void e(int start, int end) {
        int count = (end - start) / 3 + 1;
        int[][] triples = new int[count][];
        for (int i = 0; i < count; i++) triples[i] = java.util.Arrays.copyOfRange(a, start + i * 3, start + i * 3 + 3);
        java.util.Arrays.sort(triples, (p, q) -> p[0] != q[0] ? Integer.compare(p[0], q[0]) : Integer.compare(p[1], q[1]));
        for (int i = 0; i < count; i++) System.arraycopy(triples[i], 0, a, start + i * 3, 3);
    }
}
