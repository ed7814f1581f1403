/*
 * Text settings; d maps each key to the text shown for it.
 */
package app.talvalix.text;

import java.util.Map;

public final class TextSettings {
    public final Map d;

    public TextSettings(Map d) {
        this.d = d;
    }
}
