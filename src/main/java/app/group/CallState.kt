/*
 * The stored state that call signaling is allowed under.
 */
package app.group

interface CallState
