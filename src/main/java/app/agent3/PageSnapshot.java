package app.agent3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One read of a page as ScreenController.buildPage makes it: the page's title and url, whether the
 * keyboard was open, the elements as (id, RawElement) pairs in page order, the structural keys
 * mapped to their ids (handed to the next read so ids stay stable), the ids of the images, the
 * open modal's title and items (null without one), whether more lies below, and the elements left
 * out of the read.
 */
public final class PageSnapshot {
    public final String title;
    public final String url;
    public final boolean keyboardOpen;
    public final ArrayList elements;
    public final Map keys;
    public final List imageIds;
    public final String modalTitle;
    public final List modalItems;
    public final boolean hasMore;
    public final ArrayList suppressed;

    public PageSnapshot(String title, String url, boolean keyboardOpen, ArrayList elements, Map keys, List imageIds,
            String modalTitle, List modalItems, boolean hasMore, ArrayList suppressed) {
        this.title = title;
        this.url = url;
        this.keyboardOpen = keyboardOpen;
        this.elements = elements;
        this.keys = keys;
        this.imageIds = imageIds;
        this.modalTitle = modalTitle;
        this.modalItems = modalItems;
        this.hasMore = hasMore;
        this.suppressed = suppressed;
    }
}
