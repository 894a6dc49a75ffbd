/*
 * Holds string values as public mutable fields of a single object, and @JvmField exposes each one
 * to Java as a static field with no getter or setter. Every field is a var, so assigning a new
 * value anywhere changes what all later readers see.
 */
package kotlin.collections.builders.strings

/**
 * Общие строковые значения.
 */
object AppStrings {
    @JvmField var MOTION_SCENE_NAME = "MotionScene"
    @JvmField var NULL_TYPE_CHECK = "type == null"
    @JvmField var FORMAT = "format"
    @JvmField var CODE = "code"
    @JvmField var CHALLENGE_TYPE = "challengeType"
    @JvmField var LISTENER = "listener"
    @JvmField var NULL_CONTENT = "Null content"
    @JvmField var UNDERLINE = "Underline"
    /**
     * Holds the digit as text, so it suits string comparison or concatenation, not arithmetic.
     */
    @JvmField var ZERO = "0"
    @JvmField var VIEW_BINDERS = "viewBinders"
    @JvmField var CLOSED_CAPTION_SUFFIX = "_cc"
    /**
     * The backslash escapes the dollar sign, so the value begins with a literal $ and is not read
     * as a string template.
     */
    @JvmField var SEEK_CANCEL_LAMBDA = "\$seekCancelLambda"
    @JvmField var CLOSE_BRACE = "}"
    @JvmField var EAC3_JOC_MIME_TYPE = "audio/eac3-joc"
    @JvmField var L63_TAG = "L63"
    @JvmField var LESS_OR_EQUAL = "<="
    @JvmField var OTHER = "other"
    @JvmField var LOGGED_OUT = "logged_out"
    @JvmField var IT = "it"
    @JvmField var INIT_TASKS_LIST = "initTasksList"
    /**
     * Has no closing bracket, so text appended after it must supply one.
     */
    @JvmField var MODEL_PREFIX = "[model="
    @JvmField var ICON_SEPARATOR = ", icon="
    @JvmField var VIEW_HOLDER = "viewHolder"
    /**
     * The doubled backslash gives two characters: a backslash followed by h.
     */
    @JvmField var HEX_ESCAPE = "\\h"
    @JvmField var THIS = "<this>"
    @JvmField var MESSAGE_TYPE = "messageType"
    /**
     * Starts with a space and leaves the parenthesis open, so the hex digits and the closing
     * parenthesis must follow.
     */
    @JvmField var HEX_PREFIX = " (0x"
    @JvmField var DENSITY = "density"
    /**
     * Written in JVM descriptor form: (I) is a single int parameter, and the L...; part names the
     * FocusRequester return type.
     */
    @JvmField var ON_ENTER_SIGNATURE = "onEnter-3ESFkO8(I)Landroidx/compose/ui/focus/FocusRequester;"
    @JvmField var RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var SCROLL_TO_TOP = "btnScrollToTop"
    @JvmField var SUCCESS = "success()"
    @JvmField var UPDATE_PREFIX = "UPDATE "
    /**
     * Ends with a colon and a space so that a size value can be appended directly.
     */
    @JvmField var FRAME_ALIGNMENT = "sizeToOutput is not aligned to frame size: "
    @JvmField var COMPOSE_OPUS = "audio/opus"
    @JvmField var GMS_PACKAGE = "com.google.android.gms"
    @JvmField var CAST_CONSENT_FLAG = "com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS"
    @JvmField var VALUE = "value"
    @JvmField var EMPTY = ""
    @JvmField var UNSUPPORTED_TRACK_FORMAT = "Ignoring track with unsupported format tag "
    @JvmField var NETFLIX_BANNER_SHOW_FLAG = "netflix_banner_show"
    @JvmField var SET_EXPRESSION = "unmodifiableSet(HashSet(permissionsList))"
    @JvmField var BUILDER_TO_STRING = "StringBuilder().apply(builderAction).toString()"
    @JvmField var FRAGMENT_MANAGER = "FragmentManager"
    @JvmField var TRANSITION_PATH_ROTATE = "transitionPathRotate"
    @JvmField var TEXT = "text"
}
