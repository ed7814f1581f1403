/*
 * The update offered on the required-update screen: its version name.
 */
package update;

public final class UpdateInfo {
    public final String version;

    public UpdateInfo(String version) {
        this.version = version;
    }
}
