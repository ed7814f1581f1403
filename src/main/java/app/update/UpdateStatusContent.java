/*
 * Two-argument callback that forces bit 1 of changedBits on, passes it through N.d_2.Z, and calls
 * UrlSanitizer.updateStatusBar with the saved modifier, mode and flags plus the incoming composer.
 * The second argument is only cast and null-checked.
 */
package app.update;

import app.screens.UrlSanitizer;

import kotlin.Unit;

public final class UpdateStatusContent implements J5.e_2 {
    public final l0.f_2 modifier;
    public final int mode;
    public final int flags;
    public final int changedBits;

    public UpdateStatusContent(l0.f_2 modifier, int modeId, int flags, int changedBits) {
        this.modifier = modifier;
        this.mode = modeId;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        N.p_2 args = (N.p_2) obj1;
        ((Integer) obj2).getClass();
        int resolvedFlags = N.d_2.Z(this.changedBits | 1);
        UrlSanitizer.updateStatusBar(this.modifier, this.mode, this.flags, args, resolvedFlags);
        return Unit.INSTANCE;
    }
}
