// Stand-in for Coil's ExifUtils (renamed).
package decode;

import java.util.Set;

public final class ExifUtils {
    public static final Set<String> SUPPORTED_MIME_TYPES = java.util.Collections.unmodifiableSet(
            new java.util.HashSet<>(java.util.Arrays.asList("image/jpeg", "image/webp", "image/heic", "image/heif")));

    private ExifUtils() {
    }
}
