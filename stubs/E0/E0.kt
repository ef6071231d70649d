/*
 * Stand-in for Compose's remeasurement handle, which the shrinker renamed into package E0.
 */
package E0

interface H_2 {
    fun k()
}
