/*
 * Holds an error code and an optional message: the string constructor gives code 0, the byte-array
 * constructor gives code 1 with a null message, and the two-argument one takes both as given.
 */
package app.error;

import java.util.Objects;

public final class AppError {
    public final int code;
    public final String message;

    public AppError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AppError(byte[] bytes) {

        // A null array throws NullPointerException here, though the bytes are not kept.
        Objects.requireNonNull(bytes);
        this.message = null;
        this.code = 1;
    }

    public AppError(String message) {
        this.message = message;
        this.code = 0;
    }
}
