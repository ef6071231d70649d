/*
 * Reads a local file whole.
 */
package app.files

import java.io.File

object FileLoader {
    @JvmStatic
    fun load(file: File): ByteArray = file.readBytes()
}
