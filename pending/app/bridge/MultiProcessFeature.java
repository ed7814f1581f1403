/*
 * Reports multi-process support only when the base check passes and "MULTI_PROCESS" is listed. In
 * that case it requires statics access, throwing the shared unsupported error if that is missing,
 * and then asks the factory's statics.
 */
package app.bridge;

import app.support.AppHelpers;

public final class MultiProcessFeature extends FeatureCheck {
    public MultiProcessFeature(int code, String name, String alias) {
        super(code, name, alias);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (AppHelpers.hasFeature("MULTI_PROCESS")) {
            int marker = Y1.b_2.a;
            if (!KnownFeatures.staticsAccess.isSupported()) {
                throw KnownFeatures.unsupported();
            }
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
