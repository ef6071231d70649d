/*
 * A final class with no fields or methods that holds no state.
 */
package app.chat3;

public final class EmptyHolder {

}
