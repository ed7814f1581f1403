/*
 * Zero-argument function reference that calls MiriEmailActions.showActive with the stored actions
 * object and ConnectionRequest, then returns u5.z_2.a. The int given at construction is kept in
 * side and chooses a switch branch. Every branch, 0 through 8 and the default, makes the same
 * call, so side never changes the outcome. The descriptor passed to the super constructor is
 * fixed.
 */
package app.agent;

import app.talvalix.text.ConnectionRequest;

public final class ActiveEmailReference extends K5.j_2 implements J5.a_2 {
    public final MiriEmailActions $tmp0;
    public final ConnectionRequest request;
    public final int side;

    /**
     * All three fields are final and are read only by invoke, so one instance always targets the
     * same actions object and request.
     */
    public ActiveEmailReference(MiriEmailActions miriEmailActions, ConnectionRequest connectionRequest, int i) {
        super(0, K5.k_2.class, "active", "invoke$active(Ldev/dalmedor/devicetools/MiriEmailActions;Ldev/dalmedor/core/ActionRequest;)V", 0);
        this.side = i;
        this.$tmp0 = miriEmailActions;
        this.request = connectionRequest;
    }

    @Override
    public final Object invoke() {
        // Example: side 5 and side 42 both end in showActive with the same two arguments. The
        // casts repeat the declared field types, so none of them can fail.
        switch (this.side) {
            case 0:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 1:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 2:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 3:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 4:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 5:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 6:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 7:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            case 8:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
            default:
                MiriEmailActions.showActive((MiriEmailActions) this.$tmp0, (ConnectionRequest) this.request);
                return u5.z_2.a;
        }
    }
}
