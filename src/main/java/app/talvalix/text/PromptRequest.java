/*
 * A question an action puts to the user before it goes on: a title, the message, the answers to
 * tap (PromptOption: the id the action gets back and the label shown) and the Android permissions
 * the answer may need to ask for.
 */
package app.talvalix.text;

import java.util.List;

public final class PromptRequest {
    public final String title;
    public final String message;
    public final List options;
    public final List permissions;

    public PromptRequest(String title, String message, List options, List permissions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.title = title;
        this.message = message;
        this.options = options;
        this.permissions = permissions;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getOptions() {
        return this.options;
    }

    public final List getPermissions() {
        return this.permissions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptRequest)) {
            return false;
        }
        PromptRequest request = (PromptRequest) other;
        return this.title.equals(request.title) && this.message.equals(request.message)
                && this.options.equals(request.options) && this.permissions.equals(request.permissions);
    }

    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + this.options.hashCode()) * 31;
        return result + this.permissions.hashCode();
    }

    public final String toString() {
        return "PromptRequest(title=" + this.title + ", message=" + this.message + ", options=" + this.options
                + ", permissions=" + this.permissions + ")";
    }
}
