/*
 * The kind of a usage limit that stopped a turn (the view model calls it LimitKind; Z4.LimitKind
 * is the same enum). The limit dialog picks its title by ordinal for six kinds; only BUDGET is
 * named by a given file.
 */
package app.agent2;

public enum ErrorInfo {
    BUDGET
}
