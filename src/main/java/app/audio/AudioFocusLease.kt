/*
 * Audio focus held for playback: whether output was already active, and the request in force.
 */
package app.audio

import app.group.AudioFocusManager
import app.group.FocusRequest

class AudioFocusLease(val outputActive: Boolean, val manager: AudioFocusManager, val request: FocusRequest)
