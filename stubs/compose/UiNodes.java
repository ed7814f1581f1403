// Stand-in for a Compose type (renamed); members as its callers use them.
package compose;

public class UiNodes {
    public static compose.UiNodes companion = new compose.UiNodes();
    public UiNodes() {}
}
