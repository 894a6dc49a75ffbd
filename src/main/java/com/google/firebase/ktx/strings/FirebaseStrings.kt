/*
 * Another object of mutable @JvmField string fields; each is a static field to Java callers, and
 * any code can reassign it. Some values repeat texts found in the other string objects, such as
 * nameKey, setterParamName, thisParamName and resumeBeforeInvokeMessage. Each copy still lives in
 * its own field, so changing one does not change the others.
 */
package com.google.firebase.ktx.strings

object FirebaseStrings {
    @JvmField
    var emptyStringA: String = ""

    @JvmField
    var bitmapImageDecoderName: String = "BitmapImageDecoder"

    @JvmField
    var tokenCachingIsSsoKey: String = "com.facebook.TokenCachingStrategy.IsSSO"

    @JvmField
    var formatCallExpression: String = "java.lang.String.format(format, *args)"

    @JvmField
    var dbName: String = "db"

    @JvmField
    var nameKey: String = "name"

    @JvmField
    var proxyAuthActivityName: String = "com.facebook.katana.ProxyAuth"

    @JvmField
    var closeBracket: String = "]"

    @JvmField
    var cascadeAction: String = "CASCADE"

    @JvmField
    var audioAc3MimeType: String = "audio/ac3"

    @JvmField
    var sessionsMemoryCaptureFrequencyFgMs: String = "sessions_memory_capture_frequency_fg_ms"

    @JvmField
    var roles: String = "roles"

    @JvmField
    var pid: String = "pid"

    @JvmField
    var windowInsetsConstructorError: String = "Could not invoke WindowInsets(Rect) constructor"

    @JvmField
    var valueToSum: String = "_valueToSum"

    /**
     * Begins with a comma and a space, so appending it after an earlier value, followed by a
     * number, gives for example ..., letterSpacing=0.5.
     */
    @JvmField
    var letterSpacingToStringPart: String = ", letterSpacing="

    @JvmField
    var height: String = "height"

    @JvmField
    var getMemoizedIsInitializedName: String = "GET_MEMOIZED_IS_INITIALIZED"

    @JvmField
    var sourceCodeInfoField: String = "sourceCodeInfo_"

    @JvmField
    var videoToStringPart: String = ", video="

    @JvmField
    var pathEffectName: String = "PathEffect"

    @JvmField
    var visibilityAttribute: String = "android:visibility:visibility"

    @JvmField
    var totalWords: String = "totalWords"

    @JvmField
    var tree: String = "tree"

    /**
     * Has three %d slots filled in order with integer arguments; for example,
     * String.format(positionLimitFormat, 4, 10, 6) gives Pos: 4, limit: 10, len: 6. A non-integer
     * argument makes String.format throw IllegalFormatConversionException.
     */
    @JvmField
    var positionLimitFormat: String = "Pos: %d, limit: %d, len: %d"

    @JvmField
    var lightenBlendMode: String = "LIGHTEN"

    @JvmField
    var parserName: String = "PARSER"

    @JvmField
    var snackbarLocation: String = "androidx.compose.material.Snackbar.<anonymous>.<anonymous> (Snackbar.kt:101)"

    @JvmField
    var categoryShowsIndexName: String = "index_netflix_category_with_shows_category_id"

    /**
     * This value leaves its trailing open parenthesis unclosed, so text appended to it has to
     * supply the matching ).
     */
    @JvmField
    var dlyPrefix: String = "dly("

    @JvmField
    var setterParamName: String = "<set-?>"

    @JvmField
    var invalidImeActionMessage: String = "invalid ImeAction"

    @JvmField
    var endAngleField: String = "endAngle_"

    @JvmField
    var sslParametersImplSuffix: String = ".SSLParametersImpl"

    @JvmField
    var inMemoryAutoCloseError: String = "Cannot create auto-closing database for an in-memory database."

    @JvmField
    var set2: String = "set2"

    @JvmField
    var showDetails: String = "SHOW_DETAILS"

    @JvmField
    var workSpecIdKey: String = "KEY_WORKSPEC_ID"

    @JvmField
    var foundIntentMessage: String = "found intent to be delivered"

    @JvmField
    var emptyStringB: String = ""

    @JvmField
    var textType: String = "TEXT"

    /**
     * Ends with id=0x and no digits, so appended hex text follows the prefix; appending 7f0a01,
     * for example, ends the message with id=0x7f0a01.
     */
    @JvmField
    var fragmentReattachedMessage: String = " has been re-attached via the <fragment> tag: id=0x"

    @JvmField
    var screenName: String = "screen"

    @JvmField
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var sMaxAge: String = "s-maxage"

    @JvmField
    var sgtmPreviewModeEnabledKey: String = "measurement.sgtm.preview_mode_enabled"

    @JvmField
    var invalidMacMessage: String = "invalid MAC"

    @JvmField
    var pdf417EncodeMessage: String = "Can only encode PDF_417, but got "

    @JvmField
    var localStorageName: String = "localStorage"

    @JvmField
    var bKey: String = "b"

    @JvmField
    var applicationId: String = "application_id"

    @JvmField
    var paintToStringPart: String = ", paint="

    @JvmField
    var thisParamName: String = "<this>"

    /**
     * Its leading ] closes a bracket that only the text placed before this value can open.
     */
    @JvmField
    var onHeadersSuffix: String = "] onHeaders"
}
