// Stand-in for the Callable a Play services Tasks.call runs (renamed).
package app.produce;

public interface ResultProducer {
    Object produce() throws Exception;
}
