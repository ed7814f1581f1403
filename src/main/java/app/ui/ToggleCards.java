package app.ui;

/** The toggle cards: one switchable entry on a card. */
public abstract class ToggleCards {

    /**
     * A card with the item's title and a switch showing whether it is on; a tap on the card runs
     * onClick, the switch runs onToggle (only while enabled). DialogRecomposeLambda kind 2 is its
     * restart block.
     */
    public static final void ToggleCard(ToggleItem item, J5.a_2 onClick, boolean enabled, J5.a_2 onToggle, N.p_2 composer, int changed) {
        composer.S(-1357298007);
        N.Emit.container(composer, "ToggleCard", onClick, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, item.title, null);
            N.ComposeNode toggle = N.Emit.toggle(c, "Switch", item.checked, enabled ? onToggle : null, null);
            toggle.props.put("enabled", enabled);
            return t5.z_2.a;
        });
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogRecomposeLambda(item, onClick, enabled, onToggle, changed, 2);
        }
    }
}
