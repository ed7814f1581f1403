package S4;

import java.util.LinkedHashSet;

/** The chosen labels of a filter chip row; allSelected is set when the "all" chip is on. */
public final class SelectionSet {
    public final boolean allSelected;
    public final java.util.Set<String> labels;

    public SelectionSet(boolean allSelected, java.util.Collection<String> labels) {
        this.allSelected = allSelected;
        this.labels = new LinkedHashSet<>(labels);
    }

    public final boolean contains(String label) {
        return labels.contains(label);
    }
}
