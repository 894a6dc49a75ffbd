package com.microsoft.clarity.ce

import java.io.InputStream

/** The rest of the stream's bytes. */
fun InputStream.e(): ByteArray = readBytes()
