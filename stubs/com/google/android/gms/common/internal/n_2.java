// Stand-in for an R8-merged class under a play-services name (n_2) that the dictation code uses as
// its result buffer: a = committed text, b = the pending partial hypothesis. a(text) commits text
// (or the pending partial when text is null) and tells whether anything was committed.
package com.google.android.gms.common.internal;

public final class n_2 {
    public String a;
    public String b;

    public boolean a(String text) {
        String piece = text != null ? text : b;
        b = null;
        if (piece == null || piece.trim().isEmpty()) return false;
        piece = piece.trim();
        a = (a == null || a.isEmpty()) ? piece : a + " " + piece;
        return true;
    }
}
