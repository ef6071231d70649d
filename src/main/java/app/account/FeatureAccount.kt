/*
 * A signed-in account: its id, the environment it belongs to and its access token. Two values
 * with the same fields are the same account.
 */
package app.account

data class FeatureAccount(
    @JvmField val accountId: String,
    @JvmField val environmentId: String,
    @JvmField val accessToken: String,
)
