package app.agent;

/**
 * The step of the accessibility unlock guide. TRY opens the accessibility settings on the
 * service's entry; RESTRICTED opens this app's details page, where restricted settings are
 * allowed; ALLOW opens the accessibility settings again and posts the lock-screen hint.
 */
public enum AccessChoice {
    TRY,
    RESTRICTED,
    ALLOW
}
