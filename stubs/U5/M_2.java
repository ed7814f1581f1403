// Stand-in for kotlinx.coroutines.Dispatchers (renamed): a = Default.
package U5;

public final class M_2 {
    private M_2() {}
    public static final b6.e_2 a = b6.e_2.c;
}
