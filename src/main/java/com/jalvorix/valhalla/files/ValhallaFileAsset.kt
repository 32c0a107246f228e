/*
 * Companion extensions that read bundled assets. One streams an asset into a file of the same name
 * in the files directory and returns its path. The other reads an asset whole into a UTF-8 string.
 */
package com.jalvorix.valhalla.files

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun ValhallaFile.Companion.copyAssetFileToStorage(
  context: Context,
  assetFileName: String
): String {
  val assetManager: AssetManager = context.assets
  val outFile = File(context.filesDir, assetFileName)
  assetManager.open(assetFileName).use { inputStream: InputStream ->
    FileOutputStream(outFile).use { outputStream ->
      val buffer = ByteArray(1024)
      var read: Int
      // read returns -1 at end of stream. Only the count actually read is written, so a short
      // final chunk writes no stale bytes from the earlier fill.
      while (inputStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
        outputStream.write(buffer, 0, read)
      }
    }
  }

  return outFile.absolutePath // Return file path
}

fun ValhallaFile.Companion.loadAssetFile(context: Context, assetFileName: String): String {
  val assetManager = context.assets
  assetManager.open(assetFileName).use { inputStream ->
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    return String(buffer, Charsets.UTF_8)
  }
}
