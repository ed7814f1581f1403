// Stand-in for kotlinx.coroutines.Dispatchers (renamed): a = Default.
package V5;

public final class M_2 {
    private M_2() {}
    public static final c6.e_2 a = c6.e_2.c;
}
