package app.ui;

import dev.dalmedor.app.R;

/**
 * The buttons under a pager's page, and the placeholder shown instead when there is nothing to act on.
 * The composables emit their nodes through the composer (N.Emit).
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    /** A Next button that moves the pager on by one page; on the last page it takes no tap. */
    public static final void renderActions(PagerState pagerState, ActionList actions, N.p_2 composer, int changed) {
        final N.c0_2 page = pagerState.page;
        final int current = ((Number) page.getValue()).intValue();
        boolean hasNext = current < pagerState.pageCount - 1;
        I5.a_2 onNext = () -> {
            page.setValue(Integer.valueOf(current + 1));
            return u5.z_2.a;
        };
        N.Emit.buttonSlots(composer, "Button", onNext, null, hasNext, label(q6.b_2.K(R.string.send_button_label_label_2, composer)));
    }

    /** A placeholder that shows where the page's art is missing; a tap calls onClick. */
    public static final void renderPlaceholder(J5.a_2 onClick, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Placeholder", onClick, null, null);
    }

    private static kotlin.jvm.functions.Function2 label(final Object text) {
        return (I5.e_2) (composer, changed) -> {
            N.Emit.text(composer, text, null);
            return t5.z_2.a;
        };
    }
}
