// Stand-in for kotlin.enums.EnumEntries (renamed). K4
package enums;

public interface EnumList extends kotlin.enums.EnumEntries {
}
