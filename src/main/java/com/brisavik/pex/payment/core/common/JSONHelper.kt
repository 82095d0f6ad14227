/*
 * Reads the raw config resource as UTF-8 text and parses it with Gson into a list of Config
 * objects; configs calls the private reader, so each call re-reads and re-parses the resource.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.domain.Config
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

object JSONHelper {

    private fun stringfy(context: Context): String {
        val inputStream: InputStream = context.resources.openRawResource(R.raw.config)

        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        // use closes the resource stream even if reading throws.
        inputStream.use { `is` ->
            val reader: Reader = BufferedReader(
                    InputStreamReader(`is`, "UTF-8")
            )
            var n: Int = reader.read(buffer)
            while (n != -1) {
                writer.write(buffer, 0, n)
                n = reader.read(buffer)
            }
        }

        return writer.toString()
    }

    fun configs(context: Context): List<Config> {
        val gson = Gson()
        // The anonymous TypeToken keeps the List<Config> element type, which a plain class literal
        // would lose to erasure.
        val listType = object : TypeToken<List<Config>>() {

        }.type;
        return gson.fromJson(stringfy(context), listType)
    }

}
