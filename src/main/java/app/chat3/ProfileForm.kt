/*
 * The profile being edited: nickname, signature, the user's own code and region.
 */
package app.chat3

data class ProfileForm(
    @JvmField val nickname: String,
    @JvmField val signature: String,
    @JvmField val code: String,
    @JvmField val region: String,
) {
    /** This form with each field that is not null replaced. */
    fun with(nickname: String?, signature: String?, code: String?, region: String?) = ProfileForm(
        nickname ?: this.nickname,
        signature ?: this.signature,
        code ?: this.code,
        region ?: this.region,
    )
}
