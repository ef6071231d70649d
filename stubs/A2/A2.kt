/*
 * Stand-in for the profile installer's diagnostics callback, which the shrinker renamed into
 * package A2 and merged into app.core.wrapper.ServiceWrapper; the profile installer is not served.
 */
package A2

import java.io.Serializable

interface f_2 {
    fun d(resultCode: Int, diagnosticInfo: Serializable?)
    fun u()
    fun e()
}
