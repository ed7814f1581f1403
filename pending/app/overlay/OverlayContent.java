/*
 * Immutable value holding what an overlay shows: a tone, a headline, an optional commentary and
 * whether the content needs approval. Two instances are equal only when all four fields match.
 * hashCode mixes the same four fields, so equal contents hash alike and can be compared or
 * deduplicated by value.
 */
package app.overlay;

public final class OverlayContent {
    public final OverlayHeadline commentary;
    public final OverlayHeadline headline;
    public final boolean needsApproval;
    public final OverlayTone tone;

    public OverlayContent(OverlayTone overlayTone, OverlayHeadline overlayHeadline, OverlayHeadline overlayHeadline2, boolean z) {
        this.tone = overlayTone;
        this.headline = overlayHeadline;
        this.commentary = overlayHeadline2;
        this.needsApproval = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayContent)) {
            return false;
        }
        OverlayContent overlayContent = (OverlayContent) obj;
        if (this.tone != overlayContent.tone || !J5.l_2.a(this.headline, overlayContent.headline) || !J5.l_2.a(this.commentary, overlayContent.commentary) || this.needsApproval != overlayContent.needsApproval) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // tone and headline are dereferenced here, so hashCode needs both to be non-null; only
        // commentary may be null, and it then adds 0.
        int hashCode = ((this.tone.hashCode() * 31) + this.headline.hashCode()) * 31;
        OverlayHeadline overlayHeadline = this.commentary;
        if (overlayHeadline != null) {
            i = overlayHeadline.hashCode();
        } else {
            i = 0;
        }
        return Boolean.hashCode(this.needsApproval) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "OverlayContent(tone=" + this.tone + ", headline=" + this.headline + ", commentary=" + this.commentary + ", needsApproval=" + this.needsApproval + ")";
    }
}
