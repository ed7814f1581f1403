/*
 * The image of an in-app message card (WeatherCardContent): what the image loader loads (a URL or
 * content URI) and the image's content description. A card without one is drawn as a compact row.
 */
package app.media;

public final class CardState {
    public final Object model;
    public final String contentDescription;

    public CardState(Object model, String contentDescription) {
        this.model = model;
        this.contentDescription = contentDescription;
    }
}
