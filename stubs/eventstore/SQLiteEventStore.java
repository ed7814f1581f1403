// Stand-in for Firebase Crashlytics UserMetadata.SerializeableKeysMap (renamed): the marked keys map, the
// pending write task, its owning metadata and whether the keys are internal.
package eventstore;

public class SQLiteEventStore {
    public Object pendingTask = new java.util.concurrent.atomic.AtomicReference<Runnable>(null);
    public Object markedMap;
    public Object owner;
    public boolean mode;
}
