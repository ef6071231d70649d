/*
 * What the user is told when a call needs a permission that cannot be asked for.
 */
package app.permission

import app.call.PermissionState

object PermissionMessages {
    @JvmStatic
    fun describe(state: PermissionState, label: String): String =
        if (state == PermissionState.SENSOR_BLOCKED) {
            "${label}已在系统中关闭，请先打开${label}开关"
        } else {
            "没有${label}权限，请到系统设置中允许使用${label}"
        }
}
