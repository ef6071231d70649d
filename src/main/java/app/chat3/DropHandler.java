/*
 * Hears of an action that ActionGate's channel refused because it was full; a suspend function of the action, called without a continuation.
 */
package app.chat3;

import kotlin.jvm.functions.Function2;

public interface DropHandler extends Function2 {
}
