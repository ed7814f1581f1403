/*
 * What one page of the intro tour shows, in tour order: the greeting, then listening, doing,
 * approving and remembering. IntroScreenKt leaves GREETING out of the list drawn under the
 * current step.
 */
package app.ui;

public enum StepKind {
    GREETING,
    LISTEN,
    DO,
    APPROVE,
    REMEMBER
}
