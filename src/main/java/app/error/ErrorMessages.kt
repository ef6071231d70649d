/*
 * What the user is told of a failed request.
 */
package app.error

import app.chat2.HttpException

object ErrorMessages {
    @JvmStatic
    fun messageFor(error: Throwable): String = when (error) {
        is HttpException -> if (error.code == 401) "登录已失效，请重新登录" else "请求失败（${error.code}），请重试"
        else -> error.message?.takeIf { it.isNotBlank() } ?: "请求有误，请检查后重试"
    }
}
