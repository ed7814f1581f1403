/*
 * Caches at class load the feature names the factory reports as supported.
 */
package app.bridge;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(WebViewGlue.factory.featureList()));
}
