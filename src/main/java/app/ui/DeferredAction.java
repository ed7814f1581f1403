/*
 * Defers one of three small actions, chosen by kind, until invoke runs: deleting a chat session,
 * handing a file's URI string to a callback, or writing a chosen level into a value holder.
 */
package app.ui;

import app.agent2.ChatSession;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements I5.a_2 {
    /**
     * kind decides how target and argument are cast, so each kind needs the matching pair of types
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AgentUiActions state = (AgentUiActions) this.target;
                ChatSession entry = (ChatSession) this.argument;
                state.onDeleteSession.invoke(entry.id);
                return result;
            }
            case 1: {
                String source = (String) this.argument;
                // File.toURI resolves a relative path against the current directory and yields a
                // file: URI, so the callback gets a full URI string, not the raw path.
                String uri = new File(source).toURI().toString();
                J5.l_2.d(uri, "toString(...)");
                ((Function1) this.target).invoke(uri);
                return result;
            }
            default: {
                // Any kind other than 0 or 1 lands here, with target as the level string and
                // argument as the holder it is written to.
                String level = (String) this.target;
                List levels = ModelSheetKt.effortLevels;
                ((N.b0_2) argument).setValue(level);
                return result;
            }
        }
    }
}
