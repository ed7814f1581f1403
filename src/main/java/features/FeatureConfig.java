package features;

/** The name AppHelpers.parseFeatureConfig builds the remote feature switches under; the same class as app.features.FeatureSet. */
public final class FeatureConfig extends app.features.FeatureSet {
    public FeatureConfig(String offerTarget, String toolTarget, boolean localCodex, json.JsonObject quotaParams,
            long minVersionCode, boolean whatsappActions) {
        super(offerTarget, toolTarget, localCodex, quotaParams, minVersionCode, whatsappActions);
    }
}
