// Stand-in for a Compose type (renamed); members as its callers use them.
package app.compose;

public class UiComposer {
    public UiComposer() {}
}
