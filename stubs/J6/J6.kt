/*
 * Stand-ins for kotlinx.serialization's serializer key and JSON tree encoder, which the shrinker
 * renamed into package J6; both are internal to the served jar.
 */
package J6

class r_2(@JvmField val name: String)

/** The JSON tree encoder: the keys being written, and the elements put under them. */
class t_2 {
    @JvmField
    val a = ArrayList<String>()

    @JvmField
    val content = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()

    fun M(key: String, element: kotlinx.serialization.json.JsonElement) {
        content[key] = element
    }
}
