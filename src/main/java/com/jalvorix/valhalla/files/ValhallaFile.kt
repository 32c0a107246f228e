/*
 * Wraps one named file under a base directory, which defaults to the context's files directory.
 * Every operation rebuilds the File from that directory and name, so nothing is cached or held
 * open between calls.
 */
package com.jalvorix.valhalla.files

import android.content.Context
import java.io.File

class ValhallaFile(
  private val context: Context,
  private val fileName: String,
  private val filesDir: File = context.filesDir
) {

  companion object {
    /**
     * Copies the asset of the same name into context.filesDir first, overwriting any earlier copy.
     * The wrapper's default directory matches that destination.
     */
    fun usingAsset(context: Context, fileName: String): ValhallaFile {
      copyAssetFileToStorage(context, fileName)
      return ValhallaFile(context, fileName)
    }
  }

  fun absolutePath(): String {
    return getFile().absolutePath
  }

  private fun getFile(): File {
    return File(filesDir, fileName)
  }

  fun delete() {
    getFile().delete()
  }

  fun exists(): Boolean {
    return getFile().exists()
  }

  fun writeBytes(bytes: ByteArray) {
    val file = getFile()
    file.outputStream().use { it.write(bytes) }
  }

  fun writeText(text: String) {
    val file = getFile()
    file.writeText(text)
  }
}
