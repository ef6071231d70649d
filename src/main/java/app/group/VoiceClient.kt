/*
 * The voice client that a call's media runs through, handed in when a call's services are built.
 */
package app.group

interface VoiceClient
