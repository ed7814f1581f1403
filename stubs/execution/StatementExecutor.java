// Stand-in for Firebase Crashlytics UserMetadata's serializing user id (renamed): the marked pending value,
// the metadata store it is written to and the session key.
package execution;

public class StatementExecutor {
    public Object pendingValue = new java.util.concurrent.atomic.AtomicMarkableReference<String>(null, false);
    public Object target;
    public Object key;
}
