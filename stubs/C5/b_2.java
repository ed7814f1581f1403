// Stand-in for kotlin.enums.EnumEntries (renamed). K4
package C5;

public interface b_2 extends kotlin.enums.EnumEntries {
}
