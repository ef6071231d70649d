/*
 * Hears of an action whose AcceptHandler threw; a suspend function of the action.
 */
package app.chat3;

import kotlin.jvm.functions.Function2;

public interface FailureHandler extends Function2 {
}
