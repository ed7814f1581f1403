/*
 * Handles link taps from a view. Web links go to a callback held in mutable state when one is set.
 * Otherwise the link is checked and opened with an ACTION_VIEW intent. The check runs inside try,
 * so a malformed URI counts as not allowed, and a failure to start the activity is caught. f
 * forwards any value to the same stored callback.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.net.URI;
import java.util.Locale;

public final class LinkClickHandler implements f5.b_2, e.c_2 {
    public final N.b0_2 callbackState;

    public LinkClickHandler(f5.a_2 rawElement, N.b0_2 mutableState2) {
        this.callbackState = mutableState2;
    }

    public LinkClickHandler(N.b0_2 mutableState2) {
        this.callbackState = mutableState2;
    }

    @Override
    public void a(View view, String link) {
        Object next2;
        J5.l_2.e(view, "view");
        J5.l_2.e(link, "link");
        if (ButtonsKt.isWebLink(link)) {
            N.X0_2 state = this.callbackState;
            // A callback held in state takes over web links entirely, and the method returns
            // without opening anything itself.
            if ((I5.c_2) state.getValue() != null) {
                I5.c_2 function1 = (I5.c_2) state.getValue();
                if (function1 != null) {
                    function1.invoke(link);
                }
                return;
            }
        }
        // Only http(s) links with a host and no user info, and non-empty mailto links, are opened
        try {
            // new URI throws on malformed input, and the catch turns that into a failure value
            // that counts as not allowed below.
            URI uri = new URI(link);
            String scheme = uri.getScheme();
            String lowerCase;
            if (scheme != null) {
                lowerCase = scheme.toLowerCase(Locale.ROOT);
                J5.l_2.d(lowerCase, "toLowerCase(...)");
            } else {
                lowerCase = null;
            }
            boolean allowed = false;
            if (lowerCase != null) {
                if (lowerCase.equals("mailto")) {
                    // Mailto links pass only when the URI is opaque and its scheme-specific part
                    // passes the R5.p_2.g0 check.
                    if (uri.isOpaque() && !R5.p_2.g0(uri.getSchemeSpecificPart())) {
                        allowed = true;
                    }
                } else if (lowerCase.equals("http") || lowerCase.equals("https")) {
                    String host = uri.getHost();
                    if (host != null && !R5.p_2.g0(host) && uri.getUserInfo() == null) {
                        allowed = true;
                    }
                }
            }
            next2 = allowed;
        } catch (Throwable th) {
            next2 = Z1.c_2.m(th);
        }
        Boolean bool = Boolean.FALSE;
        // A caught failure (t5.l_2) counts as false, so only a check that completed with true
        // opens the link.
        if ((Boolean) (next2 instanceof t5.l_2 ? bool : next2)) {
            try {
                view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            } catch (Throwable th2) {
                // Errors from startActivity, such as ActivityNotFoundException when no app handles
                // the link, are caught here.
                Z1.c_2.m(th2);
            }
        }
    }

    @Override
    public void f(Object value) {
        ((I5.c_2) this.callbackState.getValue()).invoke(value);
    }
}
