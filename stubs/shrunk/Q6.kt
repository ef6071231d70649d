/*
 * Stand-in for OkHttp's internal connection pool, which the shrinker renamed into package Q6: idle
 * connections are kept for keepAlive units of time.
 */
package Q6

import java.util.concurrent.TimeUnit

class l_2(@JvmField val taskRunner: Any?, @JvmField val unit: TimeUnit) {
    @JvmField
    val keepAlive = 5L
}
