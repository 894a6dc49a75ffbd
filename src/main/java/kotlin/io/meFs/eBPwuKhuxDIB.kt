package kotlin.io.meFs

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object eBPwuKhuxDIB {
    /**
     * These are var, so any caller can reassign a value at run time for the whole process.
     */
    @JvmField var okAgXByPYJzCJUK = "okAgXByPYJzCJUK"
    @JvmField var ubVdKr = "ubVdKr"
    @JvmField var zSavu = "zSavu"
}
