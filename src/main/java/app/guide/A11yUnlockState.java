package app.guide;

/**
 * The first argument of the accessibility unlock guide (ButtonsKt.showA11yUnlockGuide, restarted
 * by CaseDispatcher case 0). No given file reads or builds one; the guide shows its
 * A11yUnlockGuide step.
 */
public final class A11yUnlockState {
}
