package com.google.android.gms.cast.internal.CKt

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object dbpSURIR {
    /**
     * Each value is its own field's name. Being vars, callers may replace them.
     */
    @JvmField var DOSZhQGGjk = "DOSZhQGGjk"
    @JvmField var UYhzpzOpNvsRVlS = "UYhzpzOpNvsRVlS"
    @JvmField var uFVVVUqrstubk = "uFVVVUqrstubk"
}
