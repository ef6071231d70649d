/*
 * The pages of the profile and settings screens, each with the title its menu link shows.
 */
package app.settings

enum class ProfileDestination(@JvmField val title: String) {
    HOME("我"),
    NOTIFICATIONS("消息通知"),
    PRIVACY("隐私"),
    BLOCKLIST("黑名单"),
    SECURITY("账号与安全"),
    GENERAL("通用"),
    ABOUT("关于"),
    INVITATION("邀请好友"),
    PASSWORD("支付密码"),
    SESSIONS("登录设备"),
    EVENTS("账号记录"),
}
