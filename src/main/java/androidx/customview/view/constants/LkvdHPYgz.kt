package androidx.customview.view.constants

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object LkvdHPYgz {
    /**
     * Every field is a mutable static field, so a reassignment anywhere changes what all readers
     * see.
     */
    @JvmField var RgXjG = "RgXjG"
    @JvmField var TFxY = "TFxY"
    @JvmField var XPOfI = "XPOfI"
    @JvmField var XsweaBi = "XsweaBi"
    @JvmField var ZZHk = "ZZHk"
}
