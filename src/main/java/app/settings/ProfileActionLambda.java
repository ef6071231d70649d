/*
 * A profile menu link's action on the view model, chosen by kind: 1 opens the blocklist, 2 the
 * notification settings, 3 the privacy settings, and 4 asks to delete the account.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionLambda implements Function0 {
    public final ProfileViewModel model;
    public final int kind;

    public ProfileActionLambda(ProfileViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                model.open(ProfileDestination.BLOCKLIST);
                break;
            case 2:
                model.open(ProfileDestination.NOTIFICATIONS);
                break;
            case 3:
                model.open(ProfileDestination.PRIVACY);
                break;
            default:
                model.requestDeleteAccount();
                break;
        }
        return Unit.INSTANCE;
    }
}
