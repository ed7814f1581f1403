// Stand-in for an androidx.webkit.internal constant holder (renamed): a is a marker the feature check reads.
package Y1;

public final class b_2 {
    private b_2() {}
    public static final int a = 0;
}
