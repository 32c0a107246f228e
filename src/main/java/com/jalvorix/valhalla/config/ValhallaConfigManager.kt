/*
 * Serializes a ValhallaConfig to JSON with Moshi and writes it into a ValhallaFile, by default
 * valhalla.json in the app's files directory, and exposes that file's absolute path.
 */
package com.jalvorix.valhalla.config

import android.content.Context
import com.jalvorix.config.models.ValhallaConfig
import com.jalvorix.valhalla.files.ValhallaFile
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

class ValhallaConfigManager(
  private val context: Context,
  private val file: ValhallaFile = ValhallaFile(context, "valhalla.json"),
  private val moshi: Moshi =
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build(),
) {
  val absolutePath: String
    get() = file.absolutePath()

  /**
   * Each call replaces the whole file with the new JSON text.
   */
  fun writeConfig(config: ValhallaConfig) {
    val adapter = moshi.adapter(ValhallaConfig::class.java)
    val json = adapter.toJson(config)
    file.writeText(json)
  }
}
