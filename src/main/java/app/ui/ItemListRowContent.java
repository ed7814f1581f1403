/*
 * Builds the row for one index of a list. It reads the ResultItem at rows[index] and marks it
 * selected when its id equals config.activeSessionId. The row is drawn with
 * ActionCards.ExpandableSection. Three handlers are kept in the composer's cache and rebuilt only
 * when their inputs report a change: an ItemClickAction over onClick, state and the row, an
 * ItemCallback with tag 1, and an ItemAction with tag 0. The last two capture only state and the
 * row.
 */
package app.ui;

import app.actions.ItemCallback;
import app.talvalix.text.ResultItem;
import java.util.List;

public final class ItemListRowContent extends K5.m_2 implements J5.g_2 {

    public final List rows;
    public final AgentUiState config;
    public final J5.a_2 onClick;
    public final ActionList state;

    public ItemListRowContent(List rows, AgentUiState config, J5.a_2 onClick, ActionList state) {
        super(4);
        this.rows = rows;
        this.config = config;
        this.onClick = onClick;
        this.state = state;
    }

    @Override // J5.g_2
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        // When bits 16 and 32 are clear, the composer.d check on the index is merged in as 32 or
        // 16.
        int dirty = (changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed;
        // Skips only when the bits under mask 147 equal 146 and composer.x() is true. For example,
        // 2|16|128 gives 146, but setting bit 4 or 32 instead forces a draw.
        if ((dirty & 147) != 146 || !composer.x()) {
            composer.Q(-1291756193);
            // rows.get(index) is re-read at every use; an index outside rows throws
            // IndexOutOfBoundsException.
            boolean isSelected = K5.l_2.a(((ResultItem) this.rows.get(index)).id, this.config.activeSessionId);
            composer.Q(-1427138045);
            J5.a_2 clickAction = this.onClick;
            // The | operators make all three check calls run, even after one has returned true.
            boolean clickChanged = composer.f(clickAction) | composer.h(this.state) | composer.h((ResultItem) this.rows.get(index));
            ActionList actions = this.state;
            Object cachedClick = composer.G();
            N.W_2 empty = N.l_2.a;
            // The handler is rebuilt when any input changed or the cached value is the shared
            // empty marker; otherwise the stored instance is reused.
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ItemClickAction(clickAction, actions, (ResultItem) this.rows.get(index));
                composer.a0(cachedClick);
            }
            J5.a_2 onItemClick = (J5.a_2) cachedClick;
            composer.p(false);
            composer.Q(-1427132869);
            boolean callbackChanged = composer.h(actions) | composer.h((ResultItem) this.rows.get(index));
            Object cachedCallback = composer.G();
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new ItemCallback(1, actions, (ResultItem) this.rows.get(index));
                composer.a0(cachedCallback);
            }
            J5.c_2 onItemChange = (J5.c_2) cachedCallback;
            composer.p(false);
            composer.Q(-1427129941);
            boolean actionChanged = composer.h(actions) | composer.h((ResultItem) this.rows.get(index));
            Object cachedAction = composer.G();
            if (actionChanged || cachedAction == empty) {
                cachedAction = new ItemAction(0, actions, (ResultItem) this.rows.get(index));
                composer.a0(cachedAction);
            }
            J5.a_2 onItemAction = (J5.a_2) cachedAction;
            composer.p(false);
            ActionCards.ExpandableSection((ResultItem) this.rows.get(index), isSelected, onItemClick, onItemChange, onItemAction, composer, 0);
            composer.p(false);
        } else {
            composer.K();
        }
        return u5.z_2.a;
    }
}
