/*
 * What TaskRunner2 (mode 0) hands a confirmed request to: the request's target (uri and action,
 * taken from a NeedsConfirmation), a text and a map of values. Only the shape is known here; no
 * class in the program implements it yet.
 */
package agent.a11y;

import java.util.Map;

import app.agent2.RequestLine;

public interface AudioSessionOwner {
    Object dispatch(RequestLine line, String text, Map values);
}
