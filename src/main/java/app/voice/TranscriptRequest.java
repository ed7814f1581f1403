/*
 * Immutable pair of an input string and its transcript, both required at construction. Equality
 * needs both fields equal, the hash is input's hash times 31 plus transcript's hash, and toString
 * labels the pair Request.
 */
package app.voice;

public final class TranscriptRequest {
    public final String input;
    public final String transcript;

    public TranscriptRequest(String input, String transcript) {
        K5.l_2.e(input, "input");
        K5.l_2.e(transcript, "transcript");
        this.input = input;
        this.transcript = transcript;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptRequest)) {
            return false;
        }
        TranscriptRequest other = (TranscriptRequest) obj;
        return K5.l_2.a(this.input, other.input) && K5.l_2.a(this.transcript, other.transcript);
    }

    public final int hashCode() {
        return this.transcript.hashCode() + (this.input.hashCode() * 31);
    }

    public final String toString() {
        return "Request(input=" + this.input + ", transcript=" + this.transcript + ")";
    }
}
