// Stand-in for Firebase Crashlytics' Settings.FeatureFlagData (renamed): the feature flags of the
// cached Crashlytics settings, which settings.CacheConfig holds. Nothing reads its flags.
package settings;

public final class AccessChoice {
}
