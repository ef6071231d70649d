/*
 * Stand-in for OkHttp's internal task runner, which the shrinker renamed into package P6.
 */
package P6

class d_2 {
    companion object {
        @JvmField
        val i = d_2()
    }
}
