/*
 * Stand-ins for the media player's audio-attribute helpers and page indicator, which the shrinker
 * renamed into package B1 and merged into app.core.wrapper.ServiceWrapper; they are not served.
 */
package B1

import android.media.AudioAttributes

/** Remembers the page last selected. */
class o_2(@JvmField var selected: Int) {
    fun a(page: Int) {
        selected = page
    }
}

/** Marks the audio-attributes constructor. */
class e_2

/** API 29 step: lets every app capture the played audio. */
object c_2 {
    @JvmStatic
    fun m(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}

/** API 32 step: spatialises the audio where the device chooses to. */
object d_2 {
    @JvmStatic
    fun e(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}
