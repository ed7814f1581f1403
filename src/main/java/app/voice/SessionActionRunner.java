/*
 * No-argument action bound to a BriefingPlayer: kind 0 pauses it, any other kind puts it into
 * read-only mode, and both return u5.z_2.a.
 */
package app.voice;

public final class SessionActionRunner implements J5.a_2 {
    public final int kind;
    public final BriefingPlayer target;

    public SessionActionRunner(BriefingPlayer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.pause();
                return u5.z_2.a;
            default:
                target.enterReadOnly();
                return u5.z_2.a;
        }
    }
}
