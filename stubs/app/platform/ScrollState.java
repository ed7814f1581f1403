// Stand-in for a Compose type (renamed); members as its callers use them.
package app.platform;

public class ScrollState {
    public ScrollState() {}
}
