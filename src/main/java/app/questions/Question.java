/*
 * A question put to the user, kept by key until it is answered; a map's remapping function
 * (RouteCallback kind 11) drops it from the map once answered is set.
 */
package app.questions;

public final class Question {
    /** Set once the user has answered; an answered question is no longer kept. */
    public volatile boolean answered;
}
