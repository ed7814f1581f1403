/*
 * The website-update composables: the status line (updateScreen), the update card with its check,
 * install and skip buttons (updateCard) and a feature row of the update sheet (updateStatusBar).
 * Their restart blocks are app.update.UpdateScreenContent (0 updateScreen, 1 updateCard) and
 * app.update.UpdateStatusContent. app.miri.support.UiHelpersKt names the same composables
 * (StatusMessage, updateStatusCard, featureRow) and hands on to these.
 */
package app.screens;

import android.content.Context;

import app.miri.support.UiHelpersKt;
import app.update.ButtonStyles;
import app.update.Failed;
import app.update.SettingsChangeHandler;
import app.update.UpdateActionLambda;
import app.update.UpdateScreenContent;
import app.update.UpdateStatusContent;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;
import app.update.website.HandoffState;

public final class UrlSanitizer {
    private UrlSanitizer() {
    }

    /** The status line of an update: checking, progress, verifying, installing, failed, or the version offered. */
    public static final void updateScreen(WebsiteUpdateState state, WebsiteUpdateManifest manifest, N.p_2 composer, int changed) {
        composer.S(-1201935613);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(manifest) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            UiHelpersKt.updateStatusLine(state, manifest, composer);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateScreenContent(state, manifest, changed, 0);
        }
    }

    /**
     * The update card: the status line, then, while nothing runs, either install and skip for an
     * offered version that was not skipped, or check now.
     */
    public static final void updateCard(WebsiteUpdateState state, WebsiteUpdateManifest manifest, N.p_2 composer, int changed) {
        composer.S(-1201935617);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(manifest) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            boolean idle = !state.checking && (state.phase == HandoffState.INSTANCE || state.phase instanceof Failed);
            boolean offered = manifest != null && state.need != SettingsChangeHandler.NONE && manifest.versionCode != state.dismissedVersion;
            kotlin.jvm.functions.Function0 onCheck = remembered(composer, context, 7);
            kotlin.jvm.functions.Function0 onInstall = remembered(composer, context, 8);
            kotlin.jvm.functions.Function0 onSkip = remembered(composer, context, 9);
            int statusChanged = dirty & 126;
            N.Emit.container(composer, "Card", null, null, null, (I5.e_2) (inner, ch) -> {
                N.p_2 c = (N.p_2) inner;
                updateScreen(state, manifest, c, statusChanged);
                if (idle && offered) {
                    K.Z0_2.b(onInstall, null, false, null, null, null, null, null, null, ButtonStyles.button, c, 805306368, 510);
                    K.Z0_2.i(onSkip, null, false, null, null, null, null, null, null, ButtonStyles.secondaryTextButton, c, 805306368, 510);
                } else if (idle) {
                    K.Z0_2.i(onCheck, null, false, null, null, null, null, null, null, ButtonStyles.textButton, c, 805306368, 510);
                }
                return t5.z_2.a;
            });
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateScreenContent(state, manifest, changed, 1);
        }
    }

    /** A feature row of the update sheet: its icon, title and detail. */
    public static final void updateStatusBar(l0.f_2 icon, int titleRes, int detailRes, N.p_2 composer, int changed) {
        composer.S(-1201935612);
        String title = S3.u0.W(titleRes, composer);
        String detail = S3.u0.W(detailRes, composer);
        N.Emit.container(composer, "Row", null, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.leaf(inner, "Icon", null, null);
            N.Emit.text(inner, title, null);
            N.Emit.text(inner, detail, null);
            return t5.z_2.a;
        });
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateStatusContent(icon, titleRes, detailRes, changed);
        }
    }

    /** The click action of the given UpdateActionLambda kind, rebuilt when the Context changes. */
    private static kotlin.jvm.functions.Function0 remembered(N.p_2 composer, Context context, int kind) {
        composer.Q(-1201935618 - kind);
        boolean changedCtx = composer.h(context);
        Object action = composer.G();
        if (changedCtx || action == N.l_2.a) {
            action = new UpdateActionLambda(context, kind);
            composer.a0(action);
        }
        composer.p(false);
        return (kotlin.jvm.functions.Function0) action;
    }
}
