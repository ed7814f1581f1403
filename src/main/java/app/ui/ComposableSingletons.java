/*
 * Holds ten V.b_2 wrappers, each pairing one fixed int key with the matching LaunchCoroutine slot
 * and the flag false, built once when the class initializes. contentSlotN always wraps
 * LaunchCoroutine.slotN, so every caller shares a single instance per slot.
 */
package app.ui;

public abstract class ComposableSingletons {

    /**
     * Set by its field initializer, which Java runs before the static block below, so all ten
     * fields are assigned once class initialization finishes.
     */
    public static final V.b_2 contentSlot1 = new V.b_2(1565066785, LaunchCoroutine.slot1, false);

    public static final V.b_2 contentSlot2;

    public static final V.b_2 contentSlot3;

    public static final V.b_2 contentSlot4;

    public static final V.b_2 contentSlot5;

    public static final V.b_2 contentSlot6;

    public static final V.b_2 contentSlot7;

    public static final V.b_2 contentSlot8;

    public static final V.b_2 contentSlot9;

    public static final V.b_2 contentSlot10;

    /** The plan card header's icon button content (close icon). */
    public static final app.lambdas.ComposableBlock iconButtonContent = new CloseIconContent();

    /** The document preview's top bar: the back button's icon and the share button's icon. */
    public static final V.b_2 navigationIcon = new V.b_2(-1357299001, new LaunchCoroutine.Icon("Back"), false);

    public static final V.b_2 actionIcon = new V.b_2(-1357299002, new LaunchCoroutine.Icon("Share"), false);

    /** Label of the second button of ScreenLambda's sheet (kind 4). */
    public static final V.b_2 openWhatsAppLabel = new V.b_2(-1357299003, LaunchCoroutine.openWhatsAppLabel, false);

    /** The browser panel's header (ChooserScreen): the close button's icon and the stop button's icon (shown while the agent browses). */
    public static final V.b_2 closeIcon = new V.b_2(-1357299004, new LaunchCoroutine.Icon("Close"), false);

    public static final V.b_2 dismissIcon = new V.b_2(-1357299005, new LaunchCoroutine.Icon("Stop"), false);



    static {
        // Each slot keeps its own distinct key; changing a key or swapping a slot alters only that
        // one field, so key and slot must be edited as a pair.
        LaunchCoroutine launchCoroutine = LaunchCoroutine.slot2;
        contentSlot2 = new V.b_2(247796078, launchCoroutine, false);
        LaunchCoroutine launchCoroutine2 = LaunchCoroutine.slot3;
        contentSlot3 = new V.b_2(-440142608, launchCoroutine2, false);
        LaunchCoroutine launchCoroutine3 = LaunchCoroutine.slot4;
        contentSlot4 = new V.b_2(-874106289, launchCoroutine3, false);
        LaunchCoroutine launchCoroutine4 = LaunchCoroutine.slot5;
        contentSlot5 = new V.b_2(1921037146, launchCoroutine4, false);
        LaunchCoroutine launchCoroutine5 = LaunchCoroutine.slot6;
        contentSlot6 = new V.b_2(942360679, launchCoroutine5, false);
        LaunchCoroutine launchCoroutine6 = LaunchCoroutine.slot7;
        contentSlot7 = new V.b_2(515090950, launchCoroutine6, false);
        LaunchCoroutine launchCoroutine7 = LaunchCoroutine.slot8;
        contentSlot8 = new V.b_2(-2083649015, launchCoroutine7, false);
        LaunchCoroutine launchCoroutine8 = LaunchCoroutine.slot9;
        contentSlot9 = new V.b_2(-326309400, launchCoroutine8, false);
        LaunchCoroutine launchCoroutine9 = LaunchCoroutine.slot10;
        contentSlot10 = new V.b_2(-753579129, launchCoroutine9, false);
    }
}
