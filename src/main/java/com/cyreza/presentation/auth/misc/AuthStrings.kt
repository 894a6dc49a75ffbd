/*
 * Groups unrelated string values as mutable @JvmField fields of one object, so Java code reads and
 * writes them as static fields without accessors. Several values are format patterns, or fragments
 * that begin or end with a separator and only read as complete text once joined with other text.
 * The comments below note the slots and escapes that shape the result.
 */
package com.cyreza.presentation.auth.misc

object AuthStrings {
    @JvmField
    var openAngle: String = "<"

    @JvmField
    var applyCall: String = "apply(...)"

    @JvmField
    var opacityName: String = "Opacity"

    @JvmField
    var sdkVersionField: String = "sdkVersion_"

    @JvmField
    var anticipateInterpolator: String = "anticipate"

    /**
     * Format pattern with two %s slots filled in order; for example,
     * String.format(intersectionError, "[1..2]", "[5..6]") yields intersection is undefined for
     * disconnected ranges [1..2] and [5..6].
     */
    @JvmField
    var intersectionError: String = "intersection is undefined for disconnected ranges %s and %s"

    @JvmField
    var bhangraGenre: String = "Bhangra"

    @JvmField
    var futureFinishError: String = "Failure occurred while trying to finish a future."

    /**
     * The leading ) closes a parenthesis that only the text placed before this value can open.
     */
    @JvmField
    var readAuthorizationSuffix: String = ") to a request for read authorization"

    @JvmField
    var analyticsReportError: String = "Could not add event to report for "

    @JvmField
    var translationY: String = "translationY"

    @JvmField
    var integerType: String = "INTEGER"

    @JvmField
    var targetDensitySuffix: String = ", target density: "

    @JvmField
    var nameKey: String = "name"

    /**
     * The backslash escapes the dollar sign, so the stored value is the literal text $videoId and
     * not a Kotlin string template reading a variable named videoId.
     */
    @JvmField
    var videoIdParam: String = "\$videoId"

    @JvmField
    var transcribesDialogKey: String = "transcribes-dialog"

    @JvmField
    var userId: String = "userId"

    @JvmField
    var frcName: String = "frc"

    @JvmField
    var ageRestrictionSuffix: String = ", ageRestriction="

    @JvmField
    var invokeMethodError: String = "Cannot invoke method "

    @JvmField
    var youTubePlayerCallbackName: String = "youTubePlayerCallback"

    /**
     * Ends with an open parenthesis, so a position appended after it stays unclosed unless further
     * text supplies the ).
     */
    @JvmField
    var corruptFileHeaderMessage: String = "File is corrupt; first position stored in header ("

    @JvmField
    var rafAttributesPrefix: String = "getRafAttributes starting with: "

    @JvmField
    var implementationExceptionMessage: String = "Exception thrown from implementation: "

    @JvmField
    var motionProgress: String = "motionProgress"

    @JvmField
    var catalogAnalyticHelperName: String = "catalogAnalyticHelper"

    @JvmField
    var debugMessageTypeError: String = "Unexpected type for debug message: "

    /**
     * Has a single %s slot, so String.format(futureNotDoneMessage, task) places the argument's
     * string form after the colon.
     */
    @JvmField
    var futureNotDoneMessage: String = "Future was expected to be done: %s"

    @JvmField
    var telemetryTrackerName: String = "telemetryTracker"

    @JvmField
    var vertices: String = "vertices"

    @JvmField
    var beginObjectToken: String = "BEGIN_OBJECT"

    @JvmField
    var signInCallbacksDescriptor: String = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks"

    @JvmField
    var binding: String = "binding"

    @JvmField
    var getMethodName: String = "get"

    @JvmField
    var openIdKeysPath: String = "/.well-known/oauth/openid/keys/"

    @JvmField
    var deserializationUnsupported: String = "Deserialization is unsupported"

    @JvmField
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var readOnlyCollectionError: String = "Operation is not supported for read-only collection"

    @JvmField
    var lifecycle: String = "lifecycle"

    @JvmField
    var gadSource: String = "gad_source"

    @JvmField
    var preComposedRangeError: String = "Item is not in pre-composed item range"

    @JvmField
    var setterParamName: String = "<set-?>"

    @JvmField
    var databaseName: String = "database"

    @JvmField
    var url: String = "url"

    /**
     * Uses the same escape as videoIdParam, so the value is the literal six characters this$0,
     * with no template substitution.
     */
    @JvmField
    var outerInstance: String = "this\$0"

    @JvmField
    var fragmentPrefix: String = "Fragment "

    @JvmField
    var thisParamName: String = "<this>"

    @JvmField
    var paragraphIteratorCastError: String = "null cannot be cast to non-null type androidx.compose.ui.platform.AccessibilityIterators.ParagraphTextSegmentIterator"

    @JvmField
    var toLocaleUpperCaseName: String = "toLocaleUpperCase"

    @JvmField
    var connectivity: String = "connectivity"

    @JvmField
    var clockSkewMessage: String = "Clock skew detected"

    @JvmField
    var line: String = "line"

    @JvmField
    var addMashUpWordLearnUseCaseSuffix: String = ", addMashUpWordLearnUseCase="

    @JvmField
    var xCoordinateName: String = "x"

}
