// Stand-in for androidx.concurrent AbstractFuture (renamed): the future an AtomicHelper updates.
package futures;

public abstract class ArrowType {
    public volatile Object value;
    public volatile CallBlock listeners;
    public volatile UpdateStatus waiters;
}
