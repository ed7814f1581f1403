// Stand-in for kotlin.enums.EnumEntriesList (internal): the entries list over an enum's values, for Java
// enums read as Kotlin enums (Foo.entries).
package enums;

@SuppressWarnings("rawtypes")
public final class EnumEntriesList extends java.util.AbstractList implements EnumList {
    private final Enum[] values;
    public EnumEntriesList(Enum[] values) { this.values = values; }
    @Override public Object get(int index) { return values[index]; }
    @Override public int size() { return values.length; }
}
