// Stand-in for activity-compose's rememberSaveable key lambda (invented name): a fresh UUID string.
package launcher;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class KeyFactory implements Function0<String> {
    public static final KeyFactory INSTANCE = new KeyFactory();

    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
