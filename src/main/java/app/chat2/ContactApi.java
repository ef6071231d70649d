/*
 * The contact API of one environment. kind tells the two instances that the view model gets
 * apart.
 */
package app.chat2;

import app.local.EnvironmentStore;

public final class ContactApi {
    public final String environmentId;
    public final EnvironmentStore store;
    public final int kind;

    public ContactApi(String environmentId, EnvironmentStore store, int kind) {
        this.environmentId = environmentId;
        this.store = store;
        this.kind = kind;
    }
}
