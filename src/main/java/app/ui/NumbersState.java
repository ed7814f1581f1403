/*
 * The numbers a numbers list holds; the header shows how many.
 */
package app.ui;

import java.util.List;

public final class NumbersState {
    public final List numbers;

    public NumbersState(List numbers) {
        this.numbers = numbers;
    }
}
