// Stand-in for the kotlin.random.Random companion (renamed, build B): a = the companion object, b = the default
// platform random.
package N5;

public final class e_2 {
    public static final e_2 a = new e_2();
    public static final a_2 b = new a_2();

    private e_2() {}
}
