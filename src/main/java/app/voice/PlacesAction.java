/*
 * An action of the places screen: either a text search (SearchAction) or opening a section by its
 * id (SectionAction). The subclasses carry the data and their own equality.
 */
package app.voice;

public abstract class PlacesAction {
    public PlacesAction() {
    }
}
