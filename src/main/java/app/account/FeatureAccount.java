/*
 * A signed-in account: its id, the environment it belongs to and its access token.
 */
package app.account;

public final class FeatureAccount {
    public final String accountId;
    public final String environmentId;
    public final String accessToken;

    public FeatureAccount(String accountId, String environmentId, String accessToken) {
        this.accountId = accountId;
        this.environmentId = environmentId;
        this.accessToken = accessToken;
    }
}
