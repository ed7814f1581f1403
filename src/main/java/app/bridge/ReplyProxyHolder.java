/*
 * Holds one reply proxy boundary; onPostMessage gets it back as that boundary's peer object.
 */
package app.bridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyHolder {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyHolder(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
