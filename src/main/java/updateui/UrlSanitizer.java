/*
 * The required-update screen's parts: the header with the offered version, the status line and
 * the actions, the last two drawn by the built update screen parts in app.screens. sanitize
 * keeps a version name to the characters a version or address path may hold.
 */
package updateui;

import app.update.WebsiteUpdateState;
import dev.dalmedor.app.R;
import update.UpdateInfo;

public final class UrlSanitizer {
    private UrlSanitizer() {
    }

    /** Keeps letters, digits, '.', '-', '_' and '+'; drops everything else. */
    public static final String sanitize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_' || c == '+') {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static final void Header(UpdateInfo info, N.p_2 composer, int changed) {
        composer.S(-1913356201);
        app.ui.WeatherScreens.title(S3.u0.X(R.string.update_header, new Object[]{sanitize(info.version)}, composer), composer, 0);
        composer.p(false);
    }

    public static final void Status(WebsiteUpdateState state, UpdateInfo info, N.p_2 composer, int changed) {
        composer.S(-1913356202);
        app.screens.UrlSanitizer.updateScreen(state, state.manifest, composer, 0);
        composer.p(false);
    }

    public static final void Actions(WebsiteUpdateState state, UpdateInfo info, Z.q_2 modifier, N.p_2 composer, int changed) {
        composer.S(-1913356203);
        app.screens.UrlSanitizer.updateCard(state, state.manifest, composer, 0);
        composer.p(false);
    }
}
