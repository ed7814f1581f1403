package app.features;

/**
 * The remote feature switches, as parsed from the "features" list of the backend's answer
 * (AppHelpers.parseFeatureConfig) and copied into the offer prefs, the local-codex switches and
 * the WhatsApp phone state (FeatureSyncJob).
 */
public class FeatureSet {
    /** Target of "full-version-offer": the page the full-version card opens, or null. */
    public final String pageVersion;
    /** Target of "full-version-tool": the page the full-version tool offers, or null. */
    public final String toolPageVersion;
    /** True when "local-codex" is listed. */
    public final boolean offered;
    /** Params of "local-codex-quota"; null without that feature, empty when it has no params. */
    public final json.JsonObject quota;
    /** min_version_code of "play-update-required", 0 when absent, never negative. */
    public final long minVersionCode;
    /** True when "whatsapp-phone-actions" is listed. */
    public final boolean feature;

    public FeatureSet(String pageVersion, String toolPageVersion, boolean offered, json.JsonObject quota,
            long minVersionCode, boolean feature) {
        this.pageVersion = pageVersion;
        this.toolPageVersion = toolPageVersion;
        this.offered = offered;
        this.quota = quota;
        this.minVersionCode = minVersionCode;
        this.feature = feature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureSet)) return false;
        FeatureSet that = (FeatureSet) other;
        return java.util.Objects.equals(pageVersion, that.pageVersion)
                && java.util.Objects.equals(toolPageVersion, that.toolPageVersion) && offered == that.offered
                && java.util.Objects.equals(quota, that.quota) && minVersionCode == that.minVersionCode
                && feature == that.feature;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageVersion, toolPageVersion, offered, quota, minVersionCode, feature);
    }

    @Override
    public String toString() {
        return "FeatureSet(pageVersion=" + pageVersion + ", toolPageVersion=" + toolPageVersion + ", offered="
                + offered + ", quota=" + quota + ", minVersionCode=" + minVersionCode + ", feature=" + feature + ")";
    }
}
