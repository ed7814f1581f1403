// Stand-in for androidx.compose.runtime.changelist.Operations (renamed): a stack of pending operations.
// o/p = int arguments and their top, q/r = object arguments and their top, s/t = bits of the int and
// object arguments pushed for the top operation, X() = the top operation (peekOperation).
package O;

public class D_2 {
    public int[] o = new int[16];
    public int p;
    public java.lang.Object[] q = new java.lang.Object[16];
    public int r;
    public int s;
    public int t;
    public Op top = new Op(0, 0);
    public D_2() {}
    public Op X() { return top; }

    /** An operation: a = int argument count, b = object argument count; b(i)/c(i) name an argument. */
    public static class Op {
        public final int a;
        public final int b;
        public Op(int ints, int objects) { a = ints; b = objects; }
        public java.lang.String b(int index) { return "IntParameter(" + index + ")"; }
        public java.lang.String c(int index) { return "ObjectParameter(" + index + ")"; }
    }
}
