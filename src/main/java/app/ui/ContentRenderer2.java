/*
 * Provides four content bodies behind one I5.g_2 entry point, with kind choosing which one f
 * builds from the shared state object. Kind 0 draws an AnimatedContent icon for an IntroState, and
 * kind 1 draws a headline for one ConnectionStatus entry. Kind 2 draws SubcomposeAsyncImage text
 * naming a file, and any other kind renders one HorizontalPager page. f casts state without
 * checking it, so each kind must be constructed with its matching state type. The kind 0 arrow
 * icon is built on first use and kept in the static a2.q_2.b, so later calls reuse that object.
 */
package app.ui;

import java.io.File;
import java.util.List;

public final class ContentRenderer2 implements I5.g_2 {
    public final int kind;
    /**
     * The type depends on kind: an N.X0_2 whose value is a g0.s_2 for 0, a ConnectionStatus for 1,
     * a path String for 2, and a v.d_2 for any other kind.
     */
    public final Object state;

    public ContentRenderer2(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object receiver, Object argument, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                l.k_2 animatedContentScope = (l.k_2) receiver;
                ComposerButtonKind shown = (ComposerButtonKind) argument;
                N.p_2 composer = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                J5.l_2.e(animatedContentScope, "$this$AnimatedContent");
                J5.l_2.e(shown, "shown");
                // Ordinal 0 uses q6.b_2.s(), ordinals 1 and 2 share the arrow, and 3 uses
                // a.a_2.y(). Any later constant throws C0.e_2, so a new IntroState value needs a
                // branch here.
                int ordinal = shown.ordinal();
                l0.f_2 icon;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            throw new C0.e_2();
                        }
                        icon = a.a_2.y();
                    } else {
                        // ArrowUpward icon, built once and cached
                        icon = a2.q_2.b;
                        // The path below runs only while the static field is empty; once it is
                        // stored, every call draws the same object.
                        if (icon == null) {
                            l0.e_2 upBuilder = new l0.e_2("Filled.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = l0.H.a;
                            app.graphics.T_2 upBrush = new app.graphics.T_2(g0.s_2.b);
                            l0.g_2 pathBuilder = new l0.g_2();
                            pathBuilder.h(4.0F, 12.0F);
                            pathBuilder.g(1.41F, 1.41F);
                            pathBuilder.f(11.0F, 7.83F);
                            pathBuilder.l(20.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.l(7.83F);
                            pathBuilder.g(5.58F, 5.59F);
                            pathBuilder.f(20.0F, 12.0F);
                            pathBuilder.g(-8.0F, -8.0F);
                            pathBuilder.g(-8.0F, 8.0F);
                            pathBuilder.a();
                            l0.e_2.a(upBuilder, pathBuilder.a, "", upBrush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                            icon = upBuilder.b();
                            a2.q_2.b = icon;
                        }
                    }
                } else {
                    icon = q6.b_2.s();
                }
                List entries = StateEntries.entries;
                long onSurface = ((g0.s_2) ((N.X0_2) this.state).getValue()).a;
                ComposerButtonKind stopState = ComposerButtonKind.STOP;
                Z.n_2 empty = Z.n_2.a;
                // Only STOP gets the size-20 modifier, and every other state passes the bare
                // Z.n_2.a. The tint is field a of the color held in state.
                K.O0_2.b(icon, null, shown == stopState ? androidx.compose.foundation.layout.c_2.k(empty, 20) : empty, onSurface, composer, 48, 0);
                return t5.z_2.a;
            }
            case 1: {
                l.k_2 animatedContentScope = (l.k_2) receiver;
                int indexValue = ((Number) argument).intValue();
                N.p_2 composer = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                J5.l_2.e(animatedContentScope, "$this$AnimatedContent");
                ShowcaseState status = (ShowcaseState) this.state;
                LabelledExample example = (LabelledExample) u5.m_2.k0(indexValue, status.features);
                // When u5.m_2.k0 yields null, nothing is drawn and the body still returns
                // normally.
                if (example != null) {
                    // labelOf maps example.value to the shown String, so the text follows
                    // whichever entry the index selects.
                    String resolved = (String) status.greeting.invoke(example.example);
                    // Copies typography style g, passing q6.b_2.A(22) as the one non-default
                    // argument.
                    G0.M_2 bigHeadline = G0.M_2.a(((K.n4) composer.k(K.o4_2.a)).g, 0L, q6.b_2.A(22), null, null, null, 0L, 0, 0L, null, null, 16777213);
                    long white = g0.s_2.c;
                    K.f4_2.b(resolved, null, app.graphics.J_2.v(example.color, white, 0.45F), 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 1, 0, null, bigHeadline, composer, 0, 3072, 56826);
                }
                return t5.z_2.a;
            }
            case 2: {
                o2.z_2 subcomposeScope = (o2.z_2) receiver;
                o2.f_2 asyncState = (o2.f_2) argument;
                N.p_2 composer = (N.p_2) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                J5.l_2.e(subcomposeScope, "$this$SubcomposeAsyncImage");
                J5.l_2.e(asyncState, "it");
                // 129 keeps bits 128 and 1. Only values with 128 set and 1 clear (for example 128
                // or 130) can reach composer.K(); 129 always draws.
                if ((changedBits & 129) == 128 && composer.x()) {
                    composer.K();
                } else {
                    // File.getName keeps only the last path segment, so a state of
                    // "/data/pics/cat.png" is formatted with "cat.png". The path is only parsed,
                    // never opened.
                    String formatted = q6.b_2.L(2131755222, new Object[] { new File((String) this.state).getName() }, composer);
                    long labelColor = ((K.g0_2) composer.k(K.i0_2.a)).s;
                    K.f4_2.b(formatted, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return t5.z_2.a;
            }
            default: {
                v.y_2 pagerScope = (v.y_2) receiver;
                int pageIndex = ((Number) argument).intValue();
                N.p_2 composer = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                J5.l_2.e(pagerScope, "$this$HorizontalPager");
                // List.get throws IndexOutOfBoundsException when pageIndex is not below
                // pages.size(), so the pager's page count has to match that list.
                IntroPage page = (IntroPage) IntroScreenKt.phrases.get(pageIndex);
                int currentPageValue = ((Number) ((v.d_2) this.state).t.getValue()).intValue();
                // Reads the v.d_2 state's t value on every render; any page whose index differs
                // sees false.
                boolean isCurrentPage = currentPageValue == pageIndex;
                // GREETING gets GreetingPage and every other kind gets FeaturePage. Each call has
                // its own composer.Q key, and both share the composer.p(false) that follows.
                if (page.scene == StepKind.GREETING) {
                    composer.Q(-1095391103);
                    IntroScreenKt.GreetingPage(page, isCurrentPage, composer, 0);
                } else {
                    composer.Q(-1095390082);
                    IntroScreenKt.StackedPage(page, isCurrentPage, composer, 0);
                }
                composer.p(false);
                return t5.z_2.a;
            }
        }
    }
}
