package androidx.legacy.widget.ICSI

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object ZboiVZl {
    /**
     * These are public static fields to Java and stay reassignable, so none of the values is fixed
     * at run time.
     */
    @JvmField var GvhbUBdf = "GvhbUBdf"
    @JvmField var NIEfbWNuOSuSynU = "NIEfbWNuOSuSynU"
    @JvmField var tcRbEbmNkgKAsLn = "tcRbEbmNkgKAsLn"
    @JvmField var vXWQOmBRP = "vXWQOmBRP"
    @JvmField var xMrmqsOeTtypRH = "xMrmqsOeTtypRH"
    @JvmField var yHxiDNIB = "yHxiDNIB"
}
