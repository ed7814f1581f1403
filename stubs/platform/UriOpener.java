// Stand-in for a Compose type (renamed); members as its callers use them.
package platform;

public class UriOpener {
    public UriOpener() {}
    public void openUri(java.lang.String p0) { }
}
