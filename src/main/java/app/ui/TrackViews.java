package app.ui;

import app.checkout.Filter;
import app.checkout.Track;

/** The track rows. */
public abstract class TrackViews {

    /**
     * One track's row: its title, drawn only when the filter passes it; marked selected when
     * selected. DialogRecomposeLambda's last kind is its restart block.
     */
    public static final void TrackItem(Track track, Filter filter, boolean selected, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-1357298008);
        if (filter == null || filter.matches(track)) {
            N.ComposeNode row = N.Emit.text(composer, track.title, null);
            row.props.put("selected", selected);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogRecomposeLambda(track, filter, selected, actions, changed, 3);
        }
    }
}
