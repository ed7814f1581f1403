package app.ui;

/**
 * The page a pager shows for a ContentKind: the kind's name over the pager's action buttons, with
 * back handed to onBack together with the kind shown. With no kind only the buttons are shown, and
 * back hands onBack null. The composables emit their nodes through the composer (N.Emit).
 */
public final class ContentPhaseContent {
    private ContentPhaseContent() {
    }

    public static final void renderEmpty(PagerState pagerState, ActionList actions, J5.c_2 onBack, N.p_2 composer, int changed) {
        N.Emit.backHandler(composer, true, back(onBack, null));
        ActionButtons.renderActions(pagerState, actions, composer, 0);
    }

    public static final void renderForKind(ContentKind kind, PagerState pagerState, ActionList actions, J5.c_2 onBack,
            N.p_2 composer, int changed) {
        N.Emit.backHandler(composer, true, back(onBack, kind));
        N.Emit.text(composer, kind.name(), null);
        ActionButtons.renderActions(pagerState, actions, composer, 0);
    }

    private static I5.a_2 back(final J5.c_2 onBack, final ContentKind kind) {
        return () -> {
            onBack.invoke(kind);
            return u5.z_2.a;
        };
    }
}
