package app.ui;

import app.agent3.Browsing;

public final class BrowsingHostLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.agent3.Browsing browsing;
    public final int index;

    public BrowsingHostLabel(app.agent3.Browsing browsing, int i) {
        this.browsing = browsing;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // When the low two flag bits equal 2 and the composer is skipping, the body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Browsing browsing = this.browsing;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browsing, "browsing");
            Object failure = null;
            String str = browsing.url;
            if (str != null) {
                try {
                    // Parse errors are captured and a t5.l_2 result becomes null, so a malformed
                    // URL falls back the same way as a missing URL or a URI without a host.
                    failure = new java.net.URI(str).getHost();
                } catch (Throwable th) {
                    failure = Z1.c_2.createFailure(th);
                }
                if (failure instanceof t5.l_2) {
                    failure = null;
                }
                String str2 = (String) failure;
                if (str2 != null) {
                    failure = R5.p_2.removePrefix(R5.p_2.removePrefix(str2, "www."), "m.");
                } else {
                    failure = null;
                }
            }
            // Falls back to the 1-based position when the URL has no usable host.
            K.f4_2.Text(failure == null ? String.valueOf(this.index + 1) : (String) failure, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        }
        return kotlin.Unit.INSTANCE;
    }
}
