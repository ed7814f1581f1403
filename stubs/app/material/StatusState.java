// Stand-in for a renamed Compose-side state type that a status view shows (invented name; no members are called).
package app.material;

public class StatusState {
    public StatusState() {}
}
