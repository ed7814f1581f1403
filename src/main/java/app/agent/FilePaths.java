/*
 * Holds a pattern for drive-letter paths such as C:\dir or d:/x; at least one character must
 * follow the separator.
 */
package app.agent;

import kotlin.text.Regex;

public abstract class FilePaths {
    public static final Regex WINDOWS_PATH_PATTERN = new Regex("^[A-Za-z]:[\\\\/].+");
}
