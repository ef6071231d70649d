/*
 * Handles each action that ActionGate's consumer takes from the channel; a suspend function of the action.
 */
package app.chat3;

import kotlin.jvm.functions.Function2;

public interface AcceptHandler extends Function2 {
}
