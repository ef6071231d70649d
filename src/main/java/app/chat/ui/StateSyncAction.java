/*
 * Offers zero-argument actions that read one state holder and write a derived value into another.
 * Kind 0 builds a ProfileHeader from the current MemberProfile. Kinds 2 and 3 set
 * ContactAction.ADD_FRIEND when ChatStateReaders.readBoolean reports false. Kinds 1 and 4 reset
 * the target to false when their checks fail. No branch clears the target or sets it true, so in
 * each other case the target keeps its value. Every branch returns Unit.
 */
package app.chat.ui;

import app.contacts.ProfileLabels;
import app.group.MemberProfile;
import app.screens.ProfileHeader;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument actions that copy or reset state, selected by {@link #kind}.
 */
public final class StateSyncAction implements Function0 {
   public final int kind;
   public final State source;
   public final MutableState target;

   /**
    * The source is accepted as a MutableState and stored in a State field.
    */
   public StateSyncAction(final MutableState source, final MutableState target, final int kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            {
               MemberProfile member = (MemberProfile) source.getValue();
               if (member != null) {
                  String displayName;
                  // The display name is used when present; otherwise the header falls back to the
                  // username. A null member leaves target untouched.
                  ProfileHeader header = new ProfileHeader((displayName = member.displayName) == null ? member.username : displayName, ProfileLabels.of(member));
                  target.setValue(header);
               }
               return Unit.INSTANCE;
            }
         case 1:
            // The target is written only when the source holds false, and only ever with FALSE.
            if (!(Boolean) source.getValue()) {
               target.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
         case 2:
            if (!ChatStateReaders.readBoolean(source)) {
               target.setValue(ContactAction.ADD_FRIEND);
            }
            return Unit.INSTANCE;
         case 3:
            if (!ChatStateReaders.readBoolean(source)) {
               target.setValue(ContactAction.ADD_FRIEND);
            }
            return Unit.INSTANCE;
         default:
            // Any kind other than 0 to 3 lands here and is gated by the source in the same way.
            if (!(Boolean) source.getValue()) {
               target.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
      }
   }
}
