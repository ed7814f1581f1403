// Stand-in for Firebase Crashlytics MetaDataStore (renamed): writes user id / keys of a session.
package persist;

public interface ValueWriter {
    void writeValue(String sessionId, String value);
    void writeMap(String sessionId, java.util.Map map, boolean internal);
}
