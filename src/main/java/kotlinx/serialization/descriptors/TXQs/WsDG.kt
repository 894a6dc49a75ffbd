package kotlinx.serialization.descriptors.TXQs

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object WsDG {
    /**
     * All six are mutable and process-wide, so a write to any field is seen by every later reader.
     */
    @JvmField var CAwCiEXoCLoeal = "CAwCiEXoCLoeal"
    @JvmField var DFcJnuFLWqx = "DFcJnuFLWqx"
    @JvmField var DwonzbqBNmpWX = "DwonzbqBNmpWX"
    @JvmField var GbasJyNyZSxYxJ = "GbasJyNyZSxYxJ"
    @JvmField var JEuSVDYGZOrWpCV = "JEuSVDYGZOrWpCV"
    @JvmField var KIVqbybeJ = "KIVqbybeJ"
}
