/*
 * What the startup probe decides to show: a page (ShowPage) or nothing.
 */
package app.agent;

public interface Route {
}
