/*
 * Keeps a fixed set of string values in fields of a companion object, and the class declares
 * nothing else. Each field is a var marked @JvmField, so Java code reads and writes it directly as
 * a static field of JnhfCqciT, with no getter or setter. Kotlin code reaches it through the class
 * name. Any caller may reassign a value, and later readers then see the new text.
 */
package com.microsoft.clarity.n2.BdUt

open class JnhfCqciT {
    companion object {
        @JvmField
        var ILVtkhlHROtvao: String = "TYPE=(PART|MAP)"
        @JvmField
        var TGGalyWYJFLs: String = "episodes"
        @JvmField
        var xKdh: String = "logMissingMethod"
        @JvmField
        var wdlZrI: String = "name"
        @JvmField
        var bRJmgerSZ: String = "StopWorkRunnable"
        @JvmField
        var dwmCINxE: String = "parent"
        @JvmField
        var SFxIPkObDHLG: String = "currentSpeed"
        @JvmField
        var hkydC: String = "session"
        /**
         * Starts with a comma and space and ends with '=', so it is shaped to sit between other
         * text rather than stand alone.
         */
        @JvmField
        var bin: String = ", sessionSamplingRate="
        @JvmField
        var IChjqBlefCQ: String = "Keylines marked as focal must be placed next to each other. There cannot be non-focal keylines between focal keylines."
        @JvmField
        var zlkJzLXwWFcF: String = "Language"
        @JvmField
        var lSOBBLt: String = "WAITING_FOR_SIZE"
        @JvmField
        var XjIu: String = "selectedPlan"
        @JvmField
        var CuCJME: String = "Expected one value for argument "
        @JvmField
        var OKKHkIEDAQjVdd: String = "ga_error"
        @JvmField
        var DrflmU: String = "null cannot be cast to non-null type java.lang.Runnable{ kotlinx.coroutines.RunnableKt.Runnable }"
        /**
         * Holds a fully qualified interface name only as text; nothing here loads or refers to
         * that type.
         */
        @JvmField
        var VtjoiIaStluMGLs: String = "com.google.android.play.core.inappreview.protocol.IInAppReviewService"
        @JvmField
        var smnxwuVgViTvuui: String = "call to 'resume' before 'invoke' with coroutine"
        @JvmField
        var TLxgKdgH: String = "/"
        @JvmField
        var qLsJRPBq: String = ", dx3="
        @JvmField
        var LMrXBIY: String = ", playlists="
        @JvmField
        var mSbAMZQjOZOO: String = "strokeLineCap"
        @JvmField
        var DlZeddrxnb: String = "{"
        @JvmField
        var wWUyI: String = "Could not get fingerprint hash for package: "
        @JvmField
        var XPgTmMl: String = "layout/fragment_dialog_say_it_welcome_0"
        @JvmField
        var rgkXcugQNGA: String = "billingManager"
        @JvmField
        var tdzBMYuTXb: String = "list"
        @JvmField
        var nqcevOkfGhAOU: String = "input"
        @JvmField
        var UnwqwmtHHBrP: String = "parcel"
        @JvmField
        var ryzHWVrE: String = "The current box background mode "
        @JvmField
        var wEY: String = "Expecting menu, got "
        @JvmField
        var qxWo: String = "video/mp4"
        @JvmField
        var BZfVoGy: String = "javaOuterClassname_"
    }
}
