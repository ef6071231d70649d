/*
 * Offers zero-argument actions that read one state holder and write a derived value into another.
 * Kind 0 builds a ProfileHeader from the current MemberProfile. Kinds 2 and 3 set
 * ContactAction.ADD_FRIEND when ChatStateReaders.readBoolean reports false. Kinds 1 and 4 reset
 * the target to false when their checks fail. No branch clears the target or sets it true, so in
 * each other case the target keeps its value. Every branch returns T5.A_2.a.
 */
package app.chat.ui;

import app.contacts.ProfileLabels;
import app.group.MemberProfile;
import app.screens.ProfileHeader;

/**
 * Zero-argument actions that copy or reset state, selected by {@link #kind}.
 */
public final class StateSyncAction implements h6.a_2 {
   public final int kind;
   public final T.W0_2 source;
   public final T.Y_2 target;

   /**
    * The source is accepted as a T.Y_2 and stored in a T.W0_2 field.
    */
   public StateSyncAction(final T.Y_2 source, final T.Y_2 target, final int kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object d() {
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
               return T5.A_2.a;
            }
         case 1:
            // The target is written only when w0.c_2.G(source) is false, and only ever with FALSE.
            if (!w0.c_2.G(source)) {
               Boolean value = Boolean.FALSE;
               target.setValue(value);
            }
            return T5.A_2.a;
         case 2:
            if (!ChatStateReaders.readBoolean(source)) {
               ContactAction action = ContactAction.ADD_FRIEND;
               target.setValue(action);
            }
            return T5.A_2.a;
         case 3:
            if (!ChatStateReaders.readBoolean(source)) {
               ContactAction action = ContactAction.ADD_FRIEND;
               target.setValue(action);
            }
            return T5.A_2.a;
         default:
            // Any kind other than 0 to 3 lands here and is gated by k.a_2.l.
            if (!k.a_2.l(source)) {
               Boolean value = Boolean.FALSE;
               target.setValue(value);
            }
            return T5.A_2.a;
      }
   }
}
