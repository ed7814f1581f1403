/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.ui;

public final class EmptyHolder {}
