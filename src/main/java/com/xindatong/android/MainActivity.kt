/*
 * The launcher Activity. It builds the app through AppViewModelFactory for the account it is
 * started for (its id and token come with the starting intent; without them there is nothing to
 * show and it finishes), signs that account in and sets the first screen's composition going.
 * Compose runs here in an ImageComposeScene: each frame is shown in the Activity's ImageView, and
 * the scene takes the pointer input that drives the screen. Compose on this host does not
 * fall back to Android's system fonts, so the screen's text is given the system font for Chinese
 * (the host keeps Android's fonts where robolectric.nativeruntime.fontdir says).
 */
package com.xindatong.android

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.Typeface
import androidx.compose.ui.unit.Density
import app.account.FeatureAccount
import app.chat2.ChatClient
import app.chat2.PageLoader
import app.chat3.AppViewModel
import app.chat3.AppViewModelFactory
import app.group.CallRepository
import app.media.MediaStore
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.FontMgr
import java.io.File
import screen.AppScreen

class MainActivity : Activity() {
    lateinit var viewModel: AppViewModel
    lateinit var scene: ImageComposeScene
    private lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val accountId = intent.getStringExtra(EXTRA_ACCOUNT)
        val token = intent.getStringExtra(EXTRA_TOKEN)
        if (accountId == null || token == null) {
            finish()
            return
        }
        val client = ChatClient(FeatureAccount(accountId, ENVIRONMENT, token), null) { true }
        val factory = AppViewModelFactory(client, PageLoader(), CallRepository(), this, ENVIRONMENT, MediaStore(), null)
        viewModel = factory.create(AppViewModel::class.java) as AppViewModel
        viewModel.login()
        val metrics = resources.displayMetrics
        val fontFamily = chineseFontFamily()
        scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
            CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontFamily = fontFamily)) {
                AppScreen(viewModel, null, null)
            }
        }
        image = ImageView(this)
        setContentView(image)
        show()
    }

    /** Draws the screen as it is now, shows it and answers it as a PNG. */
    fun show(): ByteArray {
        val png = scene.render().encodeToData(EncodedImageFormat.PNG)!!.bytes
        image.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.size))
        return png
    }

    /** The first font that the system's fonts.xml lists for zh-Hans, from the system font directory. */
    private fun chineseFontFamily(): FontFamily? {
        val directory = File(System.getProperty("robolectric.nativeruntime.fontdir") ?: "/system/fonts")
        val fonts = File(directory, "fonts.xml").takeIf { it.isFile }?.readText() ?: return null
        val font = Regex("""<family lang="zh-Hans">\s*<font[^>]*?(?:index="(\d+)")?[^>]*>([^<]+)</font>""").find(fonts) ?: return null
        val typeface = FontMgr.default.makeFromFile(File(directory, font.groupValues[2].trim()).path, font.groupValues[1].ifEmpty { "0" }.toInt())
        return typeface?.let { FontFamily(Typeface(it)) }
    }

    override fun onDestroy() {
        if (::scene.isInitialized) scene.close()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ACCOUNT = "account_id"
        const val EXTRA_TOKEN = "token"
        const val ENVIRONMENT = "prod"
    }
}
