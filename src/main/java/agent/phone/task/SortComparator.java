package agent.phone.task;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  /**
   * @param first the first object to be compared.
   * @param second the second object to be compared.
   * @return a negative integer, zero, or a positive integer as the first argument is less than,
   *     equal to, or greater than the second.
   */
  @Override
  public final int compare(final Object first, final Object second) {
    // kind selects the ordering: 0 orders map entries by their Report's at, 1 orders by the a
    // field, and any other value orders by a, then b.
    switch (this.kind) {
      case 0:
        return Z1.A_2.P(
            ((Report) ((Map.Entry) first).getValue()).at,
            ((Report) ((Map.Entry) second).getValue()).at);
      case 1:
        return Z1.A_2.P(((p6.g_2) first).a, ((p6.g_2) second).a);
      default:
        t3.b_2 left = (t3.b_2) first;
        t3.b_2 right = (t3.b_2) second;
        com.google.android.gms.common.internal.E.g(left);
        com.google.android.gms.common.internal.E.g(right);
        int leftValue = left.a;
        int rightValue = right.a;
        int order;
        if (leftValue != rightValue) {
          // Comparing with < avoids overflow from subtraction. For example, (2,5) against (2,7)
          // gives -1 and (3,0) against (2,9) gives 1.
          order = leftValue < rightValue ? -1 : 1;
        } else {
          leftValue = left.b;
          rightValue = right.b;
          if (leftValue == rightValue) {
            order = 0;
          } else if (leftValue < rightValue) {
            order = -1;
          } else {
            order = 1;
          }
        }

        return order;
    }
  }
}
