/*
 * Four-argument list-item lambda that takes a scope, an item index, the composer and a change
 * mask, and draws a placeholder for the entry at that index. Variant 0 draws ItemPlaceholder and
 * any other variant draws RowPlaceholder, each inside a group opened with composer.Q and closed
 * with composer.p(false). Both branches follow the same mask steps and differ only in group key
 * and placeholder.
 */
package app.ui;

import java.util.List;

public final class ContentSlot extends J5.m_2 implements I5.g_2 {
    public final int variant;
    public final List items;

    public ContentSlot(int variant, List items) {
        super(4);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {

        switch (this.variant) {
            case 0 -> {
                t.c_2 scope = (t.c_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // When neither bit of mask 6 is set, they are filled from composer.f(scope): 4
                // when it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                // The same step for the index under mask 48: 32 or 16, taken from
                // composer.d(index).
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // (changed & 147) == 146 needs bits 2, 16 and 128 set and bit 1 clear; when
                // composer.x() is also true, K is called and nothing is drawn.
                if ((changed & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    // get throws IndexOutOfBoundsException for an index outside items.
                    Object item = this.items.get(index);

                    // Only empty (null) entries are rendered by this slot.
                    if (item != null) {
                        throw new ClassCastException();
                    } else {

                        composer.Q(865691532);
                        ButtonsKt.ItemPlaceholder(0, composer);
                        // Closes the group opened by Q just above, so Q and p(false) have to stay
                        // paired.
                        composer.p(false);
                    }

                }
                return t5.z_2.a;
            }
            default -> {
                t.c_2 scope = (t.c_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int changed = ((Number) obj4).intValue();

                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    Object item = this.items.get(index);
                    if (item != null) {
                        throw new ClassCastException();
                    }
                    // Same flow as variant 0, but with its own group key and RowPlaceholder.
                    composer.Q(865835310);
                    ButtonsKt.RowPlaceholder(0, composer);
                    composer.p(false);
                }
                return t5.z_2.a;
            }
        }
    }
}
