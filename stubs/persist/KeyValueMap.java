// Stand-in for Firebase Crashlytics KeysMap (renamed): the custom keys.
package persist;

public class KeyValueMap {
    public final java.util.Map<String, String> entries = new java.util.HashMap<>();
}
