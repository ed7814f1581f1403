// Stand-in for kotlinx.serialization.json.JsonElementKt (renamed); the functions are in json.JsonElements.
package k6;

public final class m_2 extends json.JsonElements {
    private m_2() {}
}
