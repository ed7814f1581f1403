/*
 * Value holder for one intro page: a StepKind scene, two int values named title and body, and a
 * long glow. equals compares scene by reference, title and body directly, and glow through
 * g0.s_2.c. hashCode combines the first three with multiplier 31 and then adds the glow hash.
 */
package app.ui;

public final class IntroPage {
    public final long glow;
    public final int body;
    public final StepKind scene;
    public final int title;

    public IntroPage(final StepKind scene, final int title, final int body, final long glow) {
        this.scene = scene;
        this.title = title;
        this.body = body;
        this.glow = glow;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntroPage)) {
            return false;
        }

        final IntroPage introPage = (IntroPage) object;
        if (this.scene != introPage.scene) {
            return false;
        }
        if (this.title != introPage.title) {
            return false;
        }
        if (this.body != introPage.body) {
            return false;
        }
        if (g0.s_2.c(this.glow, introPage.glow)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // scene must be non-null, because its hashCode is called without a check.
        final int sceneHash = this.scene.hashCode() * 31;
        final int titleHash = m.j_2.b(this.title, sceneHash, 31);
        final int bodyHash = m.j_2.b(this.body, titleHash, 31);
        final int colorFlags = g0.s_2.h;
        // The glow hash is added to bodyHash without a further multiply by 31.
        return Long.hashCode(this.glow) + bodyHash;
    }


    @Override
    public String toString() {
        // glow is formatted through g0.s_2.i rather than printed as a raw long.
        final String glowText = g0.s_2.i(this.glow);
        return "IntroPage(scene=" + this.scene + ", title=" + this.title + ", body=" + this.body + ", glow=" + glowText + ")";
    }
}
