/*
 * The session a screen presenter works in.
 */
package session

class SessionManager
