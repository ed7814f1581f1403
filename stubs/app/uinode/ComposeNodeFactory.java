// Stand-in for a Compose type (renamed); members as its callers use them.
package app.uinode;

public class ComposeNodeFactory {
    public ComposeNodeFactory() {}
}
