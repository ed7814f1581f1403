package sources;

import java.util.List;

/**
 * A source of text content: the whole text and its lines (either may be null when there is none).
 */
public interface TextSource {
    String text();

    List lines();
}
