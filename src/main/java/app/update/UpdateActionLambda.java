package app.update;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.update.website.WebsiteUpdater;

/**
 * Click actions of the website-update sheet (SettingsContent case 9), each holding the Context:
 * 6 (idle phase) opens the "install unknown apps" settings page, 7 (verifying phase) checks the
 * website again, 8 (failed phase) starts the download and install again, 9 (the button shown in
 * every phase) dismisses the offered version.
 */
public final class UpdateActionLambda implements Function0 {
    public final Context context;
    public final int kind;

    public UpdateActionLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                WebsiteUpdater.openUnknownSourcesSettings(this.context);
                break;
            case 7:
                WebsiteUpdater.INSTANCE.checkForUpdate(this.context, true);
                break;
            case 8:
                WebsiteUpdater.startInstallIfAllowed(this.context);
                break;
            default:
                WebsiteUpdater.dismiss(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
