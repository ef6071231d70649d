/*
 * Chat action carrying a single ChatEvent, compared by value: two RecallEvents are equal when
 * their events are equal, and both hashCode and toString come from the event alone.
 */
package app.chat3;

import app.chat2.ChatEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RecallEvent implements ChatAction {
    public final ChatEvent value;

    public RecallEvent(ChatEvent chatEvent) {
        // A null event throws here, which lets hashCode call value.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(chatEvent, "value");
        this.value = chatEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallEvent)) {
            return false;
        }
        RecallEvent recallEvent = (RecallEvent) obj;
        return Intrinsics.areEqual(this.value, recallEvent.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Recall(value=" + this.value + ")";
    }
}
