/*
 * IllegalStateException that carries an optional numeric code beside its message. The message must
 * be non-null; the code may be null.
 */
package app.codex.session;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWithCode extends IllegalStateException {
    public final Long code;

    public ErrorWithCode(String message, Long code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
