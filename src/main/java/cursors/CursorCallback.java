/*
 * Reads a contacts cursor one row per call: moves to the next row and returns its first column,
 * or null when the rows run out (ends the generated sequence).
 */
package cursors;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;

public final class CursorCallback implements Function0<Object> {
    private final Cursor cursor;
    private final int kind;

    public CursorCallback(Cursor cursor, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.cursor.moveToNext()) {
            return this.cursor.getString(0);
        }
        return null;
    }
}
