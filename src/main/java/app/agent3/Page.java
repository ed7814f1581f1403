/*
 * Immutable holder of done and remaining lists, a text string and a page string. The constructor
 * passes done, remaining and page to J5.l_2.e, and text may be null.
 */
package app.agent3;

import java.util.List;

public final class Page {

    public final List done;

    public final String text;

    public final List remaining;

    public final String page;

    public Page(String str, String str2, List list, List list2) {
        J5.l_2.e(list, "done");
        J5.l_2.e(list2, "remaining");
        J5.l_2.e(str2, "page");
        this.done = list;
        this.text = str;
        this.remaining = list2;
        this.page = str2;
    }
}
