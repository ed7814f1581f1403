/*
 * Immutable value object for a prompt. Its four fields are set once in the constructor, and
 * equality, hashing and the text form are all built from them.
 */
package app.agent2;

import java.util.List;

/** Title, body, choices and permissions of a prompt shown before an action. */
public final class ActionPrompt {
    public final String title;

    public final String body;

    public final List choices;

    public final List permissions;

    public ActionPrompt(final String title, final String body, final List choices, final List permissions) {
        // Only permissions goes through this call; title, body and choices are stored as given.
        J5.l_2.e(permissions, "permissions");
        this.title = title;
        this.body = body;
        this.choices = choices;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object obj) {
        ActionPrompt that;
        if (!(obj instanceof ActionPrompt) || !J5.l_2.a(this.title, (that = (ActionPrompt) obj).title) || !J5.l_2.a(this.body, that.body) || !J5.l_2.a(this.choices, that.choices) || !J5.l_2.a(this.permissions, that.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing chains the fields with multiplier 31, title first, and a null title counts as 0.
        // permissions is added last by calling its hashCode directly, so it must be non-null.
        int result = B.b_2.a((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.body);
        int result2 = l.c_2.f(this.choices, result, 31);
        return this.permissions.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "ActionPrompt(title=" + this.title + ", body=" + this.body + ", choices=" + this.choices + ", permissions=" + this.permissions + ")";
    }
}
