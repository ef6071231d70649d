/*
 * Asks the system for audio focus. requestFocus reports each focus change to onChange and calls
 * onAbandon when the system refuses; outputActive tells whether audio is playing now.
 */
package app.group

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

class FocusController(context: Context) {
    private val audioManager = context.getSystemService(AudioManager::class.java)
    private var systemRequest: AudioFocusRequest? = null

    val outputActive: Boolean
        get() = audioManager.isMusicActive

    fun requestFocus(onAbandon: () -> Unit, onChange: (Int) -> Unit): Boolean {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .setOnAudioFocusChangeListener { change -> onChange(change) }
            .build()
        systemRequest = request
        val granted = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (!granted) onAbandon()
        return granted
    }

    fun abandonFocus() {
        systemRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        systemRequest = null
    }
}
