// Stand-in for Firebase Messaging SharedPreferencesQueue (renamed): the queue's items, the preferences
// and key it is stored under, and the item separator.
package common;

public class StateTable {
    public Object items = new java.util.ArrayDeque<String>();
    public Object preferences;
    public Object key;
    public Object separator;
}
