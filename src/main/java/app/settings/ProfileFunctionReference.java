/*
 * A reference to one of ProfileViewModel's actions, bound to the view model it names; kind picks
 * the action: 2 asks to sign out all other devices, 7 to log out, and 3 loads the next page of
 * account events.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ProfileFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProfileViewModel model = (ProfileViewModel) this.receiver;
        switch (this.kind) {
            case 2:
                model.requestRevokeOthers();
                break;
            case 7:
                model.requestLogout();
                break;
            case 3:
                model.loadMoreEvents();
                break;
        }
        return Unit.INSTANCE;
    }
}
