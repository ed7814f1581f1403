/*
 * Holds one shared pattern object, built once when the class loads.
 */
package app.tasks;

public abstract class WindowsPathPatterns {
    // Matches absolute Windows paths such as C:\dir or C:/dir
    public static final S5.m_2 windowsPathPattern = new S5.m_2("^[A-Za-z]:[\\\\/].+");
}
