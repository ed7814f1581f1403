/*
 * A text source that supplies nothing: both text and lines return null rather than empty values.
 */
package app.ui;

import java.util.List;
import sources.TextSource;

public final class NullTextSource implements TextSource {
    @Override
    public final String text() {
        return null;
    }

    @Override
    public final List lines() {
        return null;
    }
}
