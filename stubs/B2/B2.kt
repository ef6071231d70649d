/*
 * Stand-in for Room's query holder, which the shrinker renamed into package B2; Room's runtime is
 * not served. It keeps the SQL and the values bound to its ? placeholders.
 */
package B2

class C_2 private constructor(@JvmField val sql: String, count: Int) {
    @JvmField
    val args = arrayOfNulls<String>(count)

    fun j(index: Int, value: String) {
        args[index - 1] = value
    }

    companion object {
        @JvmStatic
        fun a(count: Int, sql: String): C_2 = C_2(sql, count)
    }
}
