// Stand-in for kotlin.enums.EnumEntries (renamed).
package enums;

public interface EnumList extends kotlin.enums.EnumEntries {
}
