package app.agent2;

import java.util.ArrayList;

/**
 * One model of the server's catalog as the model picker and the fallback choice read it: its id,
 * the reasoning efforts it offers (ReasoningEffortOption values) and whether it is hidden from the
 * picker.
 */
public final class ModelOption {
    public final String id;
    public final ArrayList reasoningEfforts;
    public final boolean hidden;

    public ModelOption(String id, ArrayList reasoningEfforts, boolean hidden) {
        J5.l_2.e(id, "id");
        J5.l_2.e(reasoningEfforts, "reasoningEfforts");
        this.id = id;
        this.reasoningEfforts = reasoningEfforts;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ModelOption(id=" + id + ", reasoningEfforts=" + reasoningEfforts + ", hidden=" + hidden + ")";
    }
}
