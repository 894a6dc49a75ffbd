/*
 * Holds a fixed set of string values as fields of a single Kotlin object, and nothing here reads
 * or combines them. @JvmField exposes each field to Java as a plain static field with no getter or
 * setter. Because every field is a var, any caller can overwrite a value at runtime, and later
 * readers then see the new text.
 */
package coil.fetch.constants

object ConstantStrings {
    @JvmField
    var videoAvcMimeType: String = "video/avc"

    @JvmField
    var childKey: String = "child"

    @JvmField
    var analyticModel: String = "analyticModel"

    @JvmField
    var sgtmJoinId: String = "sgtm_join_id"

    /**
     * resumeBeforeInvokeMessage, resumeBeforeInvokeMessageAlt1 and resumeBeforeInvokeMessageAlt2
     * hold the same text but are separate fields, so reassigning one leaves the other two
     * unchanged.
     */
    @JvmField
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var hiltFragmentContextMessage: String = "onAttach called multiple times with different Context! Hilt Fragments should not be retained."

    @JvmField
    var context: String = "context"

    /**
     * Format string for String.format that takes, in order, an integer for %d and two values for
     * the %s slots; it ends with a newline, so the formatted output already finishes its line.
     */
    @JvmField
    var protoReflectionErrorFormat: String = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n"

    @JvmField
    var adGroupToStringPrefix: String = "adGroup(timeUs="

    @JvmField
    var path: String = "path"

    @JvmField
    var orBuilderListSuffix: String = "OrBuilderList"

    @JvmField
    var started: String = "started"

    @JvmField
    var enhancedUserId: String = "enhanced_user_id"

    @JvmField
    var enumType: String = "ENUM"

    @JvmField
    var questionMark: String = "?"

    @JvmField
    var navigatorPrefix: String = "Navigator "

    @JvmField
    var formUrlEncodedError: String = "FormUrlEncoded can only be specified on HTTP methods with request body (e.g., @POST)."

    @JvmField
    var nameKey: String = "name"

    @JvmField
    var outlinedButtonLocation: String = "androidx.compose.material.OutlinedButton (Button.kt:179)"

    @JvmField
    var isNotMainThread: String = "isNotMainThread"

    @JvmField
    var file: String = "file"

    /**
     * Ends with a space after the colon, so a count appended by concatenation reads as, for
     * example, byteCount < 0: -5.
     */
    @JvmField
    var byteCountNegativeMessage: String = "byteCount < 0: "

    @JvmField
    var reservedKeysetKeyMessage: String = " is a reserved key for the encryption keyset."

    @JvmField
    var parent: String = "parent"

    @JvmField
    var delegateName: String = "delegate"

    @JvmField
    var actionMusicArtistSelfPrefix: String = "ActionMusicArtistFragmentSelf(actionId="

    @JvmField
    var uint64Type: String = "UINT64"

    @JvmField
    var sslSocket: String = "sslSocket"

    @JvmField
    var contentUriTriggers: String = "content_uri_triggers"

    @JvmField
    var unknownButtonSizeMessage: String = "Unknown button size: "

    @JvmField
    var registrationMethod: String = "REGISTRATION_METHOD"

    @JvmField
    var composablePrefix: String = "Composable "

    @JvmField
    var resumeBeforeInvokeMessageAlt1: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var resumeBeforeInvokeMessageAlt2: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var facebookSharedPrefsName: String = "com.facebook.AccessTokenManager.SharedPreferences"

    @JvmField
    var samplingDroppedMessage: String = "Sessions SDK has dropped this session due to sampling."

    @JvmField
    var dataCollectionStatusMismatch: String = "Default data collection is different than actual status"

    /**
     * The six leading spaces are part of the value and are kept when it is concatenated.
     */
    @JvmField
    var minPadding: String = "      min"

    @JvmField
    var paleTurquoiseColor: String = "paleturquoise"

}
