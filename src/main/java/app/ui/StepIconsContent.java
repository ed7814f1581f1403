package app.ui;

/** ShowSecondStep's surface content: the step labels (stepIds) in order, step i fading in once visibleSteps passes i. */
public final class StepIconsContent implements I5.e_2 {
    public final int visibleSteps;
    public final boolean started;

    public StepIconsContent(int visibleSteps, boolean started) {
        this.visibleSteps = visibleSteps;
        this.started = started;
    }

    @Override
    public final Object invoke(Object composerArg, Object dirty) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) dirty).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return kotlin.Unit.INSTANCE;
        }
        for (int i = 0; i < IntroIconsKt.stepIds.size(); i++) {
            final int textRes = IntroIconsKt.stepIds.get(i);
            IntroIconsKt.FadeIn(i < visibleSteps, null, new V.b_2(912482347 + i, (I5.e_2) (c, f) -> {
                IntroIconsKt.Label(q6.b_2.K(textRes, (N.p_2) c), (N.p_2) c, 0);
                return kotlin.Unit.INSTANCE;
            }, true), composer, 384, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
