/*
 * A visible item of a lazy list as the list's key selector reads it (index, key and size); the
 * same item type the list layout reports.
 */
package app.agent3;

public class ListItem extends lazylist.ListItem {
}
