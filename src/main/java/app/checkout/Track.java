package app.checkout;

/** One track of a list a filter narrows (TrackViews.TrackItem): its id and title. */
public final class Track {
    public final String id;
    public final String title;

    public Track(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
