/*
 * A queued prompt turn for a session, carrying optional image and file paths, model, effort, an
 * unattended flag and shown text. It is read and written through QueuedTurnSerializer. The first
 * constructor is the decoding path: a bit mask records which elements were present, and defaults
 * fill in the rest. The second builds a turn in code, with a mask choosing defaults. Both
 * constructors give the id a fresh random UUID unless a decoded id is supplied.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QueuedTurn {
    /**
     * Static holder whose serializer method hands out the single QueuedTurnSerializer.
     */
    public static final QueuedTurnCompanion Companion = new QueuedTurnCompanion();
    /**
     * Indexed by element position: slots 3 (imagePaths) and 7 (filePaths) hold list-of-string
     * serializers. The serializer reads these two slots, so their positions must track the
     * descriptor's element order.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public final String effort;
    public final List filePaths;
    public final List imagePaths;
    public final String model;
    public final String prompt;
    public final String sessionId;
    public final String shownText;
    public final boolean unattended;
    public final String id;

    /**
     * Called by the serializer with seen as the mask of decoded elements: bit 1 is id, 2
     * sessionId, 4 prompt, 8 imagePaths, 16 model, 32 effort, 64 unattended, 128 filePaths, 256
     * shownText.
     */
    public QueuedTurn(int seen, String id, String sessionId, String prompt, List imagePaths, String model, String effort, boolean unattended, List filePaths, String shownText) {
        // Mask 6 covers sessionId and prompt, the only required elements. For example, seen = 2
        // means prompt was missing, 6 & 2 is 2, and decoding fails with a missing-field error.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, QueuedTurnSerializer.INSTANCE.getDescriptor());
            // The helper throws. This statement only ends the path, so the final fields count as
            // assigned on every way out.
            throw null;
        }
        // A stored turn without an id still gets a unique one. As a result, decoding the same
        // id-less data twice yields turns that are not equal.
        if ((seen & 1) == 0) {
            this.id = UUID.randomUUID().toString();
        } else {
            this.id = id;
        }
        this.sessionId = sessionId;
        this.prompt = prompt;
        // Absent lists become the shared empty list, not null, which keeps hashCode and the
        // serializer's empty-list comparison working.
        if ((seen & 8) == 0) {
            this.imagePaths = CollectionsKt.emptyList();
        } else {
            this.imagePaths = imagePaths;
        }
        if ((seen & 16) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen & 32) == 0) {
            this.effort = null;
        } else {
            this.effort = effort;
        }
        if ((seen & 64) == 0) {
            this.unattended = false;
        } else {
            this.unattended = unattended;
        }
        if ((seen & 128) == 0) {
            this.filePaths = CollectionsKt.emptyList();
        } else {
            this.filePaths = filePaths;
        }
        if ((seen & 256) == 0) {
            this.shownText = null;
        } else {
            this.shownText = shownText;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedTurn)) {
            return false;
        }
        QueuedTurn queuedTurn = (QueuedTurn) obj;
        if (!Objects.equals(this.id, queuedTurn.id)) {
            return false;
        }
        if (!Objects.equals(this.sessionId, queuedTurn.sessionId)) {
            return false;
        }
        if (!Objects.equals(this.prompt, queuedTurn.prompt)) {
            return false;
        }
        if (!Objects.equals(this.imagePaths, queuedTurn.imagePaths)) {
            return false;
        }
        if (!Objects.equals(this.model, queuedTurn.model)) {
            return false;
        }
        if (!Objects.equals(this.effort, queuedTurn.effort)) {
            return false;
        }
        if (this.unattended != queuedTurn.unattended) {
            return false;
        }
        if (!Objects.equals(this.filePaths, queuedTurn.filePaths)) {
            return false;
        }
        if (!Objects.equals(this.shownText, queuedTurn.shownText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id, sessionId, prompt, imagePaths and filePaths are dereferenced directly, so each must
        // be non-null. model, effort and shownText count as 0 when null.
        int result = (this.id.hashCode() * 31 + this.sessionId.hashCode()) * 31;
        result = (result + this.prompt.hashCode()) * 31;
        result = (result + this.imagePaths.hashCode()) * 31;
        String model = this.model;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        String effort = this.effort;
        result = (result + (effort == null ? 0 : effort.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.unattended)) * 31;
        result = (result + this.filePaths.hashCode()) * 31;
        String shownText = this.shownText;
        return result + (shownText != null ? shownText.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("QueuedTurn(id=");
        sb.append(this.id);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", imagePaths=");
        sb.append(this.imagePaths);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", effort=");
        sb.append(this.effort);
        sb.append(", unattended=");
        sb.append(this.unattended);
        sb.append(", filePaths=");
        sb.append(this.filePaths);
        sb.append(", shownText=");
        sb.append(this.shownText);
        sb.append(")");
        return sb.toString();
    }

    // The mask bits select default values for the optional properties; the id is always fresh.
    public QueuedTurn(String sessionId, String prompt, ArrayList imagePaths, String model, String effort, boolean unattended, ArrayList filePaths, String shownText, int defaults) {
        // The defaults mask has no id bit; every turn built here has a new random id, so two turns
        // built from the same arguments are never equal.
        this.id = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.prompt = prompt;
        // A set bit overrides the passed argument. For example, defaults = 136 (8 + 128) gives
        // empty imagePaths and filePaths even when lists are passed, and keeps model, effort,
        // unattended and shownText as given.
        this.imagePaths = (defaults & 8) != 0 ? CollectionsKt.emptyList() : imagePaths;
        this.model = (defaults & 16) != 0 ? null : model;
        this.effort = (defaults & 32) != 0 ? null : effort;
        this.unattended = (defaults & 64) != 0 ? false : unattended;
        this.filePaths = (defaults & 128) != 0 ? CollectionsKt.emptyList() : filePaths;
        this.shownText = (defaults & 256) != 0 ? null : shownText;
    }
}
