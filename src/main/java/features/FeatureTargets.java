package features;

/** Reads the target of a remote feature entry. */
public final class FeatureTargets {
    private FeatureTargets() {}

    /** The target without surrounding blanks; a blank target counts as none (null). */
    public static String parseTarget(String target) {
        String trimmed = target.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
