// Stand-in for kotlin.jvm.functions.Function0 (renamed): a value source that ChainDispatcher reads with invoke().
// Another name of I5.a_2, so a value passes under both.
package L4;

public interface c_2 extends I5.a_2<Object> {
}
