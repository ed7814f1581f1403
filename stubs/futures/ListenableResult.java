// Stand-in for com.google.common.util.concurrent.ListenableFuture (renamed); hands on to Guava's.
package futures;

public interface ListenableResult<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
