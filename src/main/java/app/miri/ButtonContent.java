/*
 * Renders the text inside three kinds of buttons, chosen by switching_field. Case 0 shows an
 * ActionChoice's label. Case 1 shows an update action whose string depends on whether a download
 * or install is under way. Any other value shows download progress in megabytes, or a fixed string
 * when no download is running. In every case d first tests the changed flags and calls
 * composer.K() instead of drawing when the test and composer.x() both pass.
 */
package app.miri;

import I5.f_2;
import K.f4_2;
import app.agent2.ActionChoice;
import app.miri.support.UiHelpersKt;
import app.update.website.DownloadState;
import app.update.website.InstallState;
import app.update.UpdatePhase;
import app.update.Downloading;
import app.update.WebsiteUpdateState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements f_2 {
    /**
     * Selects the body d draws, and content must match it: an ActionChoice for 0, a
     * WebsiteUpdateState for 1, and otherwise an N.b0_2 whose getValue yields a
     * WebsiteUpdateState. A mismatch fails with ClassCastException.
     */
    public final int switching_field;
    public final Object content;

    public ButtonContent(Object obj, int i) {
        this.switching_field = i;
        this.content = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object obj4 = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                s.m0_2 buttonScope = (s.m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Worked mask: changed 16 gives 16 & 17 = 16, so drawing is skipped whenever
                // composer.x() is true; changed 17 or 0 fails the test and the label is drawn.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    f4_2.b(((ActionChoice) this.content).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return obj4;
            case 1:
                s.m0_2 buttonScope2 = (s.m0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    UpdatePhase updatePhase = ((WebsiteUpdateState) this.content).phase;
                    // Downloading, DownloadState and InstallState all select string resource
                    // 2131756113; any other phase, including null, selects 2131755980.
                    boolean inProgress = updatePhase instanceof Downloading;
                    f4_2.b(q6.b_2.K((inProgress || Intrinsics.areEqual(updatePhase, DownloadState.INSTANCE) || Intrinsics.areEqual(updatePhase, InstallState.INSTANCE)) ? 2131756113 : 2131755980, composer2), null, 0L, q6.b_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return obj4;
            default:
                s.m0_2 buttonScope3 = (s.m0_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    // The holder is read through getValue on each call, so the text follows the
                    // current phase.
                    UpdatePhase updatePhase2 = ((WebsiteUpdateState) ((N.b0_2) this.content).getValue()).phase;
                    String bytesToMegabytes;
                    // For a Downloading phase, the done and total byte counts go through
                    // bytesToMegabytes into the format string 2131756108. Every other phase uses
                    // 2131755978. In each branch every composer.Q call is matched by one
                    // composer.p(false) call.
                    if (updatePhase2 instanceof Downloading) {
                        composer3.Q(-1075284670);
                        bytesToMegabytes = q6.b_2.L(2131756108, new Object[]{UiHelpersKt.bytesToMegabytes(((Downloading) updatePhase2).done), UiHelpersKt.bytesToMegabytes(((Downloading) updatePhase2).total)}, composer3);
                        composer3.p(false);
                    } else {
                        composer3.Q(-1075280813);
                        composer3.Q(-1075279860);
                        bytesToMegabytes = q6.b_2.K(2131755978, composer3);
                        composer3.p(false);
                        composer3.p(false);
                    }
                    f4_2.b(bytesToMegabytes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return obj4;
        }
    }
}
