/*
 * Holds the resource id c that preferred screen elements carry; null matches nothing.
 */
package app.talvalix.text;

public final class ResourceMatcher {
    public final String c;

    public ResourceMatcher(String c) {
        this.c = c;
    }
}
