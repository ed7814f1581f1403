/*
 * A headline or commentary line of the overlay: plain text or a string resource (PlainText, ResourceText).
 */
package app.overlay;

public interface OverlayHeadline {
}
