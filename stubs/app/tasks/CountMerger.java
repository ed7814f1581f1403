// Stand-in for com.google.firebase.components.LazySet (renamed): providers queue in pending until the
// merged set is built, then their values go straight in.
package app.tasks;

import app.provider.ProvidedValue;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CountMerger {
    public final Set<ProvidedValue> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set merged;
}
