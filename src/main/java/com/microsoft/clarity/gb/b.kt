package com.microsoft.clarity.gb

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

/**
 * The Netflix manifest's segment-index reader: the first bytes of a DASH stream (a range request)
 * and where its segment index (the top-level sidx box) lies in them.
 */
object b {

    /** The segment index of a stream: its offset from the stream's start (a()) and its size in bytes (b()). */
    class a(private val offset: Int, private val size: Int) {
        fun a(): Int = offset
        fun b(): Int = size
    }

    /** The first [length] bytes of the stream at [url], or null when they cannot be fetched. */
    @JvmStatic
    fun a(url: String, length: Int): ByteArray? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        // A Range is inclusive at both ends, so length 1024 asks for bytes=0-1023.
        connection.setRequestProperty("Range", "bytes=0-${length - 1}")
        try {
            // Reads at most length bytes, even when the server ignores Range; a shorter stream
            // gives fewer bytes.
            connection.inputStream.use { it.readNBytes(length) }
        } finally {
            // Disconnects on success and on failure alike.
            connection.disconnect()
        }
    } catch (e: IOException) {
        // A malformed URL is an IOException too, so it also gives null.
        null
    }

    /** The sidx box among the top-level boxes that [data] begins with, or null when none is there. */
    @JvmStatic
    fun b(data: ByteArray): a? {
        var offset = 0
        // At least a full 8-byte header must remain; a box cut off at the end stops the walk.
        while (offset + 8 <= data.size) {
            // The size is big-endian and counts the header, so a box of 24 at 0 puts the next at
            // 24.
            val size = ByteBuffer.wrap(data, offset, 4).int
            val type = String(data, offset + 4, 4, Charsets.US_ASCII)
            // The offset and size are those of the whole sidx box, header included.
            if (type == "sidx") return a(offset, size)
            // A box of size 0 (to the end) or 1 (a 64-bit size) ends the top-level walk here.
            if (size < 8) return null
            offset += size
        }
        return null
    }
}
