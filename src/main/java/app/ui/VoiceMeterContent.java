package app.ui;

/**
 * AnimatedContent body of VoiceMeter: for a request it shows the showcase screen, whose close
 * hands the request to onDismiss; for no request it shows nothing.
 */
public final class VoiceMeterContent implements I5.g_2 {
    public final I5.a_2 voiceLevel;
    public final boolean muted;
    public final I5.c_2 onDismiss;

    public VoiceMeterContent(I5.a_2 voiceLevel, boolean muted, I5.c_2 onDismiss) {
        this.voiceLevel = voiceLevel;
        this.muted = muted;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object scope, Object target, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ShowcaseRequest request = (ShowcaseRequest) target;
        if (request == null) {
            composer.Q(-1330161001);
            composer.p(false);
            return t5.z_2.a;
        }
        composer.Q(-1330165330);
        boolean changed = composer.f(request) | composer.h(this.onDismiss);
        Object cached = composer.G();
        if (changed || cached == N.l_2.a) {
            cached = new Close(this.onDismiss, request);
            composer.a0(cached);
        }
        composer.p(false);
        VoiceShowcaseKt.VoiceShowcaseScreen(request, this.voiceLevel, this.muted, (I5.a_2) cached, composer, 0);
        return t5.z_2.a;
    }

    /** Hands the shown request's id to onDismiss (dismissShowcase(J)). */
    static final class Close implements I5.a_2 {
        final I5.c_2 onDismiss;
        final ShowcaseRequest request;

        Close(I5.c_2 onDismiss, ShowcaseRequest request) {
            this.onDismiss = onDismiss;
            this.request = request;
        }

        @Override
        public Object invoke() {
            this.onDismiss.invoke(this.request.requestId);
            return t5.z_2.a;
        }
    }
}
