// Stand-in for firebase-messaging's token Store (renamed Q4.e_2, FirebaseMessaging.k): keeps the
// registration token of each Firebase app, in memory, as the start or a test hands it in.
package Q4;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<String, String> tokens = new HashMap<>();

    public synchronized String a(String appName) {
        return tokens.get(appName);
    }

    public synchronized void b(String appName, String token) {
        if (token == null) tokens.remove(appName); else tokens.put(appName, token);
    }

    public synchronized void c() {
        tokens.clear();
    }
}
