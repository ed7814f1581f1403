package app.miri;

import app.agent2.ActionChoice;
import app.update.Downloading;
import app.update.WebsiteUpdateState;
import app.update.website.InstallState;

/**
 * Button labels of the miri sheets, by kind: 0 the label of an ActionChoice (the single choice of
 * a prompt), 1 the dismiss button of the website-update sheet for a WebsiteUpdateState ("Hide"
 * while a download or install runs, "Not now" otherwise), 2 a fixed text.
 */
public final class ComposableLambdaContent implements I5.e_2 {
    public final Object value;
    public final int kind;

    public ComposableLambdaContent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
            return t5.z_2.a;
        }
        String label;
        switch (this.kind) {
            case 0:
                label = ((ActionChoice) this.value).label;
                break;
            case 1: {
                Object phase = ((WebsiteUpdateState) this.value).phase;
                label = phase instanceof Downloading || phase == InstallState.INSTANCE ? "Hide" : "Not now";
                break;
            }
            default:
                label = (String) this.value;
                break;
        }
        N.Emit.text(c, label, null);
        return t5.z_2.a;
    }
}
