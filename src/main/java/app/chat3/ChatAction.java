/*
 * Marker interface with no members; RecallEvent implements it and ActionGate.tryAccept takes it.
 */
package app.chat3;

public interface ChatAction {
}
