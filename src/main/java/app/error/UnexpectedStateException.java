/*
 * Thrown when a value reaches a branch that no case handles.
 */
package app.error;

public final class UnexpectedStateException extends IllegalStateException {
    public UnexpectedStateException(int code) {
        super("Unexpected state " + code);
    }
}
