/*
 * Immutable pair of an input string and its transcript. equals compares both fields through
 * J5.l_2.a, and hashCode mixes both.
 */
package app.miri;

import app.util.StringBuilders;

public final class SpeechRequest {
    public final String input;
    public final String transcript;

    public SpeechRequest(String str, String str2) {
        J5.l_2.e(str, "input");
        J5.l_2.e(str2, "transcript");
        this.input = str;
        this.transcript = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechRequest)) {
            return false;
        }
        SpeechRequest speechRequest = (SpeechRequest) obj;
        return J5.l_2.a(this.input, speechRequest.input) && J5.l_2.a(this.transcript, speechRequest.transcript);
    }

    @Override
    public final int hashCode() {
        // The input hash is weighted by 31. Input "a" (97) with transcript "b" (98) gives 97*31+98
        // = 3105, while swapping them gives 98*31+97 = 3135.
        return this.transcript.hashCode() + (this.input.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Request(input=").append(this.input).append(", transcript="), this.transcript, ")");
    }
}
