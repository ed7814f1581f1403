package app.details;

/**
 * The details item of a lazy list (ScreenLambda case 3, shown by ButtonsKt.DetailItem). No given
 * file reads or builds one; DetailItem shows it as text.
 */
public final class ItemDetails {
}
