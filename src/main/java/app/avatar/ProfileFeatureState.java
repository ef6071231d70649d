/*
 * Immutable value for one profile screen state: a profile result plus loading and saving flags and
 * an error string, with equality, hashing and a text form. The four-argument constructor is the
 * only one that assigns fields. The mask constructor and copy$default both pass through it, and
 * each picks its values by bits in an int mask.
 */
package app.avatar;

import app.model.ContentResult;
import app.outline.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeatureState
{
    public final ContentResult profile;
    public final boolean loading;
    public final boolean saving;
    public final String error;

    /**
     * Mask bit 1 forces profile to null, and loading, saving and error always start false, false
     * and null. For example, mask 14 keeps the given profile and mask 15 drops it.
     */
    public ProfileFeatureState(ContentResult profile, int mask) {
        this((mask & 1) != 0 ? null : profile, false, false, null);
    }

    public ProfileFeatureState(ContentResult profile, boolean loading, boolean saving, String error) {
        this.profile = profile;
        this.loading = loading;
        this.saving = saving;
        this.error = error;
    }

    // Set bits in mask take the value from the given state instead of the argument.
    public static ProfileFeatureState copy$default(ProfileFeatureState profileFeatureState, boolean loading, boolean saving, String error, int mask) {
        // Profile is always carried over from the old state, since there is no parameter for it.
        // For example, mask 6 takes loading and saving from the old state and keeps the error that
        // was passed in.
        ContentResult profile = profileFeatureState.profile;
        if ((mask & 2) != 0) {
            loading = profileFeatureState.loading;
       }
        if ((mask & 4) != 0) {
            saving = profileFeatureState.saving;
       }
        if ((mask & 8) != 0) {
            error = profileFeatureState.error;
       }
        // The getClass() result is discarded; the old state was already dereferenced above, so a
        // null one fails before this line.
        profileFeatureState.getClass();
        return new ProfileFeatureState(profile, loading, saving, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
       }
        if (!(obj instanceof ProfileFeatureState)) {
            return false;
       }
        ProfileFeatureState profileFeatureState = (ProfileFeatureState) obj;
        ContentResult otherProfile = profileFeatureState.profile;
        // Fields are compared in declaration order and the first mismatch returns false. Profile
        // and error go through Intrinsics.areEqual, while the booleans use !=.
        if (!Intrinsics.areEqual(this.profile, otherProfile)) {
            return false;
       }
        if (this.loading != profileFeatureState.loading) {
            return false;
       }
        if (this.saving != profileFeatureState.saving) {
            return false;
       }
        if (!Intrinsics.areEqual(this.error, profileFeatureState.error)) {
            return false;
       }
        return true;
   }

    @Override
    public final int hashCode() {
        ContentResult profile = this.profile;
        // Fields are folded in order: the profile hash (0 if null) times 31, then loading and then
        // saving, each passed with 31 to Outlines.hashBoolean. The error hash (0 if null) is added at the end
        // with no further multiplier.
        int result = Outlines.hashBoolean(Outlines.hashBoolean((profile == null ? 0 : profile.hashCode()) * 31, 31, this.loading), 31, this.saving);
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
   }

    @Override
    public final String toString() {
        return "ProfileFeatureState(profile=" + this.profile + ", loading=" + this.loading + ", saving=" + this.saving + ", error=" + this.error + ")";
   }
}
