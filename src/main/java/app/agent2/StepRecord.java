/*
 * Result of one workflow step: the step, a status string, an optional note, elapsed milliseconds
 * and a verified flag. toJsonObject writes a compact record, adding verified only for status
 * "done", note only when present, and elapsedMs only when positive. The three-argument constructor
 * records a skipped step that is never verified.
 */
package app.agent2;

import java.util.Objects;
import json.JsonBuilderHelper;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class StepRecord {
    public final long elapsedMs;
    public final String note;
    public final WorkflowStep step;
    /**
     * Free text checked only against "done" in toJsonObject. The short constructor stores
     * "skipped".
     */
    public final String status;
    public final boolean verified;

    public StepRecord(WorkflowStep step, String status, String note, long elapsedMs, boolean verified) {
        this.step = step;
        this.status = status;
        this.note = note;
        this.elapsedMs = elapsedMs;
        this.verified = verified;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepRecord)) {
            return false;
        }
        StepRecord stepRecord = (StepRecord) obj;
        if (!Objects.equals(this.step, stepRecord.step)) {
            return false;
        }
        if (!Objects.equals(this.status, stepRecord.status)) {
            return false;
        }
        if (!Objects.equals(this.note, stepRecord.note)) {
            return false;
        }
        if (this.elapsedMs != stepRecord.elapsedMs) {
            return false;
        }
        return this.verified == stepRecord.verified;
    }

    public final int hashCode() {
        // step and status must be non-null. note adds 0 when null, and the fields are mixed in the
        // same order that equals compares them.
        int result = (this.step.hashCode() * 31 + this.status.hashCode()) * 31;
        String note = this.note;
        return Boolean.hashCode(this.verified) + ((result + (note == null ? 0 : note.hashCode())) * 31 + Long.hashCode(this.elapsedMs)) * 31;
    }

    /**
     * The id and action come from the step, with the action written under its wireName. For
     * example, a skipped step with note "no input" and 0 ms yields id, action, status "skipped"
     * and note, with no verified or elapsedMs keys.
     */
    public final JsonObject toJsonObject() {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        WorkflowStep workflowStep = this.step;
        JsonBuilderHelper.putString(jsonObjectBuilder, "id", workflowStep.id);
        JsonBuilderHelper.putString(jsonObjectBuilder, "action", workflowStep.action.wireName);
        String status = this.status;
        JsonBuilderHelper.putString(jsonObjectBuilder, "status", status);
        // verified is written only for finished steps, so a non-"done" record never carries a
        // verified key even when the flag is true.
        if (Objects.equals(status, "done")) {
            JsonBuilderHelper.putBoolean(jsonObjectBuilder, "verified", this.verified);
        }
        String note = this.note;
        if (note != null) {
            JsonBuilderHelper.putString(jsonObjectBuilder, "note", note);
        }
        long elapsed = this.elapsedMs;
        // Zero and negative durations are both left out, so readers cannot tell an unmeasured step
        // from one that took no time.
        if (elapsed > 0) {
            JsonBuilderHelper.putLong(jsonObjectBuilder, "elapsedMs", elapsed);
        }
        return jsonObjectBuilder.build();
    }

    public final String toString() {
        WorkflowStep workflowStep = this.step;
        String status = this.status;
        String note = this.note;
        long elapsed = this.elapsedMs;
        boolean verified = this.verified;
        StringBuilder sb = new StringBuilder("StepRecord(step=");
        sb.append(workflowStep);
        sb.append(", status=");
        sb.append(status);
        sb.append(", note=");
        sb.append(note);
        sb.append(", elapsedMs=");
        sb.append(elapsed);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Skipped steps are always stored with status "skipped" and verified false.
     */
    public StepRecord(WorkflowStep step, String note, long elapsedMs) {
        this(step, "skipped", note, elapsedMs, false);
    }
}
