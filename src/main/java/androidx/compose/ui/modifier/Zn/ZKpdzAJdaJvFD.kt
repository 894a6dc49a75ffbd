package androidx.compose.ui.modifier.Zn

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object ZKpdzAJdaJvFD {
    @JvmField var OJKi = "OJKi"
    @JvmField var QyU = "QyU"
    @JvmField var mMYeYTLvErnay = "mMYeYTLvErnay"
}
