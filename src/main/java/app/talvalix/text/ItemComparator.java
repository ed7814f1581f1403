/*
 * Order of ranked items; a selection comparator asks it first and breaks its ties itself.
 */
package app.talvalix.text;

import java.util.Comparator;

public interface ItemComparator extends Comparator {
}
