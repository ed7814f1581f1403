/*
 * Draws one FileEntry row per item callback. f receives an item scope, an index, a composer and
 * flags. It builds a dirty mask from whether the scope and the index changed, then either calls
 * composer.K() or calls FileBrowserKt.FileRow for items.get(index) with the stored theme and
 * actions. Both kind branches do the same work and differ only in the key passed to composer.Q.
 */
package app.ui;

import java.util.List;

public final class ItemRenderer extends J5.m_2 implements I5.g_2 {
    public final int kind;
    public final List items;
    public final long theme;
    public final AgentUiActions changed;

    public ItemRenderer(List items, long theme, AgentUiActions actions, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.theme = theme;
        this.changed = actions;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                t.c_2 itemScope = (t.c_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                int dirty = flags;
                // If flags lacks bits 6, bit 4 or bit 2 is added depending on
                // composer.f(itemScope). If flags lacks bits 48, bit 32 or bit 16 is added
                // depending on composer.d(index). For example, flags 128 with both unchanged gives
                // 128|2|16 = 146, so the composer.x() check is reached. Flags 0 gives 18, and the
                // row is always drawn.
                if ((flags & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    // index must lie within items, or List.get throws.
                    FileEntry fileEntry = (FileEntry) this.items.get(index);
                    composer.Q(1678538621);
                    FileBrowserKt.FileRow(fileEntry, this.theme, this.changed, composer, 0);
                    composer.p(false);
                }
                return t5.z_2.a;
            }
            default: {
                t.c_2 itemScope = (t.c_2) obj;
                int index = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                int dirty = flags;
                if ((flags & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    FileEntry fileEntry = (FileEntry) this.items.get(index);
                    composer.Q(1678844157);
                    FileBrowserKt.FileRow(fileEntry, this.theme, this.changed, composer, 0);
                    composer.p(false);
                }
                return t5.z_2.a;
            }
        }
    }
}
