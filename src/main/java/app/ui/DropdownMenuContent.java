/*
 * Content for a dropdown menu with four entries, each drawn by K.p_2.b with fixed text and icon
 * singletons from ComposableSingletons2. Each entry's click handler is a DismissAction that wraps
 * the matching onItem callback and the shared expanded state. The handler is kept across passes
 * through composer.G and composer.a0 and rebuilt only when that callback changes. The fourth entry
 * also gets a trailing element when a Selection is present and active.
 */
package app.ui;

import app.checkout.Selection;

public final class DropdownMenuContent implements J5.f_2 {

    /**
     * The four callbacks are checked separately, so replacing one rebuilds only that entry's
     * DismissAction.
     */
    public final J5.a_2 onItem1;
    public final J5.a_2 onItem2;
    public final J5.a_2 onItem3;
    public final Selection selection;
    public final J5.a_2 onItem4;
    /**
     * Passed to all four DismissAction instances, each with a distinct number from 1 to 4.
     */
    public final N.c0_2 expanded;

    public DropdownMenuContent(J5.a_2 onItem1, J5.a_2 onItem2, J5.a_2 onItem3, Selection selection, J5.a_2 onItem4, N.c0_2 expanded) {
        this.onItem1 = onItem1;
        this.onItem2 = onItem2;
        this.onItem3 = onItem3;
        this.selection = selection;
        this.onItem4 = onItem4;
        this.expanded = expanded;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        s.x_2 scope = (s.x_2) p1;
        N.p_2 composer = (N.p_2) p2;
        int changed = ((Number) p3).intValue();
        K5.l_2.e(scope, "$this$DropdownMenu");
        // When (changed & 17) == 16 and composer.x() is true, only composer.K() runs and no entry
        // is drawn. For example, changed = 16 qualifies, while 17 or 0 do not.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            V.b_2 firstText = TokenTable.token6;
            composer.Q(-1558812052);
            J5.a_2 onFirst = onItem1;
            boolean firstChanged = composer.f(onFirst);
            Object firstAction = composer.G();
            // Read once, then compared by reference against each remembered value below.
            N.W_2 empty = N.l_2.a;
            N.c0_2 expanded = this.expanded;
            // Each item's click handler is remembered and closes the menu
            if (firstChanged || firstAction == empty) {
                firstAction = new DismissAction(onFirst, expanded, 1);
                composer.a0(firstAction);
            }

            J5.a_2 firstClick = (J5.a_2) firstAction;
            // Each composer.Q is paired with composer.p(false) before the K.p_2.b call, and all
            // four blocks repeat this order.
            composer.p(false);
            K.p_2.b(firstText, firstClick, null,
                    TokenTable.token7, null,
                    false, null, null,
                    null, composer, 3078, 500);
            V.b_2 secondText = TokenTable.token8;
            composer.Q(-1558803508);
            J5.a_2 onSecond = onItem2;
            boolean secondChanged = composer.f(onSecond);
            Object secondAction = composer.G();
            if (secondChanged || secondAction == empty) {
                secondAction = new DismissAction(onSecond, expanded, 2);
                composer.a0(secondAction);
            }

            J5.a_2 secondClick = (J5.a_2) secondAction;
            composer.p(false);
            K.p_2.b(secondText, secondClick, null,
                    TokenTable.token9, null,
                    false, null, null, null, composer, 3078, 500);
            V.b_2 thirdText = TokenTable.token10;
            composer.Q(-1558795061);
            J5.a_2 onThird = onItem3;
            boolean thirdChanged = composer.f(onThird);
            Object thirdAction = composer.G();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new DismissAction(onThird, expanded, 3);
                composer.a0(thirdAction);
            }

            J5.a_2 thirdClick = (J5.a_2) thirdAction;
            composer.p(false);
            K.p_2.b(thirdText, thirdClick, null,
                    TokenTable.token11, null,
                    false, null, null, null, composer, 3078, 500);
            Selection selection = this.selection;
            // This is null when selection is null or inactive, and the fourth entry then has no
            // trailing element.
            V.b_2 trailing = selection != null && selection.isActive() ? TokenTable.token12 : null;

            V.b_2 fourthText = TokenTable.token13;
            composer.Q(-1558780655);
            J5.a_2 onFourth = onItem4;
            boolean fourthChanged = composer.f(onFourth);
            Object fourthAction = composer.G();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new DismissAction(onFourth, expanded, 4);
                composer.a0(fourthAction);
            }

            J5.a_2 fourthClick = (J5.a_2) fourthAction;
            composer.p(false);
            // This call differs from the other three in passing trailing and 484 as its last int.
            K.p_2.b(fourthText, fourthClick, null,
                    TokenTable.token14, trailing,
                    false, null, null, null, composer, 3078, 484);
        }

        return u5.z_2.a;
    }
}
