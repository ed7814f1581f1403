// Stand-in for com.google.android.recaptcha.RecaptchaAction: a named reCAPTCHA action.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");
    private final String action;

    private RecaptchaAction(String action) { this.action = action; }

    public static RecaptchaAction custom(String action) { return new RecaptchaAction(action); }

    public String getAction() { return action; }

    @Override public String toString() { return action; }
}
