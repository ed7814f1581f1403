/*
 * Two-argument callback that re-invokes an update composable with its saved state, manifest and
 * flags. Id 1 calls UrlSanitizer.updateCard; id 0 or any other id calls UrlSanitizer.updateScreen.
 * The second argument is only unboxed, so a null there throws NullPointerException.
 */
package app.update;

import app.screens.UrlSanitizer;

import kotlin.Unit;

public final class UpdateScreenContent implements J5.e_2 {
    public final int id;
    public final WebsiteUpdateManifest manifest;
    public final WebsiteUpdateState state;
    public final int changedFlags;

    public UpdateScreenContent(WebsiteUpdateState state, WebsiteUpdateManifest manifest, int changedFlags, int id) {
        this.id = id;
        this.state = state;
        this.manifest = manifest;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0: {
                // Bit 1 is forced on before N.d_2.Z: saved flags 6 become 7, and flags 7 stay 7.
                int iUpdateChangedFlags = N.d_2.Z(this.changedFlags | 1);
                UrlSanitizer.updateScreen(this.state, this.manifest, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = N.d_2.Z(this.changedFlags | 1);
                UrlSanitizer.updateCard(this.state, this.manifest, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = N.d_2.Z(this.changedFlags | 1);
                UrlSanitizer.updateScreen(this.state, this.manifest, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
