/*
 * An icon a user picks for a section; the pickers keep the chosen icons as their constant names
 * joined with commas (see PlacesCallback case 2 and MiriDispatchFunction cases 9 and 10). No given
 * file names a constant, so none is declared here.
 */
package app.ui;

public enum SectionIcon {
}
