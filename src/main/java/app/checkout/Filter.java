package app.checkout;

/** The filter a track list is narrowed by (TrackViews.TrackItem): the text a track's title must hold. */
public final class Filter {
    public final String query;

    public Filter(String query) {
        this.query = query;
    }

    /** Whether the track passes: an empty query passes every track; otherwise its title holds the query, in any case. */
    public final boolean matches(Track track) {
        return this.query == null || this.query.isEmpty()
                || (track.title != null && track.title.toLowerCase(java.util.Locale.ROOT).contains(this.query.toLowerCase(java.util.Locale.ROOT)));
    }
}
