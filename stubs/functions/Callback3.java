// Stand-in for kotlin.jvm.functions.Function3 (renamed). Generic, so a raw use (a function reference on the raw
// FunctionReferenceImpl) is raw like its base.
package functions;

public interface Callback3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
