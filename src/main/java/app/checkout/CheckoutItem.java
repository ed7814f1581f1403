/*
 * One item offered at checkout: its id, which DayPeriod's kind 0 looks up in an ordered id list,
 * and the key ColorBlack's kind 0 sorts by. Nothing in the program builds one yet.
 */
package app.checkout;

import K5.l_2;

public final class CheckoutItem {
    public final String id;
    public final Comparable key;

    public CheckoutItem(String id, Comparable key) {
        l_2.e(id, "id");
        this.id = id;
        this.key = key;
    }

    public final Comparable sortKey() {
        return this.key;
    }
}
