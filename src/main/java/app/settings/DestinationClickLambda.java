/*
 * Opens one page of the profile screens. Kind 0 is made for the main menu's entries and 1 for the
 * account-and-security page's; both open the destination.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DestinationClickLambda implements Function0 {
    public final ProfileViewModel model;
    public final ProfileDestination destination;
    public final int kind;

    public DestinationClickLambda(ProfileViewModel model, ProfileDestination destination, int kind) {
        this.model = model;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        model.open(destination);
        return Unit.INSTANCE;
    }
}
