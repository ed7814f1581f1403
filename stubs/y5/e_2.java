// Stand-in for kotlin.coroutines.ContinuationInterceptor (renamed).
package y5;

public interface e_2 extends f_2, kotlin.coroutines.ContinuationInterceptor {
}
