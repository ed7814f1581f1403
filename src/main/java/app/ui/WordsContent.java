package app.ui;

import java.util.List;

/** AnimatedWords' surface content: the words in a wrapping row, the first visibleWords of them faded in. */
public final class WordsContent implements I5.e_2 {
    public final boolean started;
    public final int visibleWords;
    public final List words;
    public final long color;

    public WordsContent(boolean started, int visibleWords, List words, long color) {
        this.started = started;
        this.visibleWords = visibleWords;
        this.words = words;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object dirty) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) dirty).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return kotlin.Unit.INSTANCE;
        }
        s.K_2.a(androidx.compose.foundation.layout.a_2.m(Z.n_2.a, 18.0F, 14.0F, 0), null, s.m_2.g(6), 0, 0, null,
                new V.b_2(-2121177106, (I5.f_2) (row, c, f) -> {
                    for (int i = 0; i < words.size(); i++) {
                        final String word = (String) words.get(i);
                        FadeIn(i < visibleWords, word, (N.p_2) c);
                    }
                    return kotlin.Unit.INSTANCE;
                }, true), composer, 1572864, 58);
        return kotlin.Unit.INSTANCE;
    }

    private void FadeIn(boolean visible, String word, N.p_2 composer) {
        IntroIconsKt.FadeIn(visible, null, new V.b_2(0, (I5.e_2) (c, f) -> {
            K.f4_2.b(word, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.p_2) c, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }, true), composer, 384, 2);
    }
}
