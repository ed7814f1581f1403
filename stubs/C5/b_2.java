// Stand-in for kotlin.enums.EnumEntries (renamed).
package C5;

public interface b_2 extends kotlin.enums.EnumEntries {
}
