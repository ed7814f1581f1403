// Stand-in for a lazily resolved Kotlin type reference (renamed, kotlin.reflect family): resolve()
// gives the type it stands for.
package reflect;

public interface TypeRef {
    Object resolve();
}
