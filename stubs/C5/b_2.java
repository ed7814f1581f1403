// Stand-in for kotlin.enums.EnumEntries (renamed).
package C5;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
