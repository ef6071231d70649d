/*
 * A ChatAction that wraps one non-null PageItem. equals and hashCode delegate to the item, and
 * toString prints it as "Message(value=...)" rather than using the class name.
 */
package app.chat3;

import app.chat2.PageItem;

import kotlin.jvm.internal.Intrinsics;

public final class MessageValue implements ChatAction {
	public final PageItem value;

	public MessageValue(final PageItem value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.value = value;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MessageValue)) {
			return false;
		}
		final MessageValue message = (MessageValue)o;
		return Intrinsics.areEqual(this.value, message.value);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return "Message(value=" + this.value + ")";
	}
}
