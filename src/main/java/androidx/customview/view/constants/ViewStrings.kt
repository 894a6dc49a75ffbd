/*
 * Groups a second shared set of text constants on one object, including messages, keys, mime
 * types, SQL fragments and trace labels. Each is a @JvmField var, so Java code sees a static field
 * it can read or reassign directly. Kotlin code uses the same storage, so a change made from
 * either language is what later reads return.
 */
package androidx.customview.view.constants

object ViewStrings {
    @JvmField var redirectLoopMessage = "In re-direct loop"
    @JvmField var dayKey = "day"
    @JvmField var marlinName = "marlin"
    @JvmField var firebaseSessionsName = "FirebaseSessions"
    @JvmField var pathKey = "path"
    @JvmField var accessorExceptionMessage = "Unexpected exception thrown by generated accessor method."
    @JvmField var emptyString = ""
    @JvmField var openBracket = "["
    @JvmField var gpName = "GP"
    @JvmField var getResponseCodeMethodName = "getResponseCode"
    @JvmField var audioMpegMime = "audio/mpeg"
    @JvmField var wordPopupAlignerKey = "wordPopupAligner"
    @JvmField var debugName = "Debug"
    /**
     * Begins with '.', so it is appended straight after a sentence that has no closing period.
     */
    @JvmField var transitionSeekMessage = ". Please switch to AndroidX Transition 1.5.0 or higher to enable seeking."
    @JvmField var getRootMessage = "getRoot(...)"
    @JvmField var unmodifiablePathMessage = "unmodifiableList(path)"
    @JvmField var percentXKey = "percentX"
    @JvmField var comma = ","
    @JvmField var gzipName = "gzip"
    /**
     * resumeBeforeInvokeMessage1 through 6 hold identical text in six independent fields.
     * Reassigning one does not change the others, so code reading different ones can report
     * different text after an edit.
     */
    @JvmField var resumeBeforeInvokeMessage1 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var duplicateKeyMessage = "Multiple entries with same key: "
    @JvmField var exploreContentTag = "EXPLORE_CONTENT"
    @JvmField var seasonKey = "season"
    @JvmField var mediaTitleKey = "android.media.metadata.TITLE"
    @JvmField var nonceKey = "nonce"
    @JvmField var tokenAuthenticatorKey = "tokenAuthenticator"
    @JvmField var activityConfigNullMessage = "activity and config parameters cannot be null."
    @JvmField var versionPrefix = "version_"
    @JvmField var nodeCoordinatorMessage = "Cannot obtain node coordinator. Is the Modifier.Node attached?"
    /**
     * Appended after a number to form a comparison: for -1 it gives "-1 < 0".
     */
    @JvmField var lessThanZeroSuffix = " < 0"
    @JvmField var challengeTypeNullMessage = "Argument \"challengeType\" is marked as non-null but was passed a null value."
    @JvmField var itemTagInvalidMessage = "The tag for item_how_srs_works_with_icons is invalid. Received: "
    @JvmField var showPrimaryKeyColumn = "show_primary_key"
    @JvmField var flagsSeparator = ", flags="
    @JvmField var speedSettingsItemTrace = "com.cyreza.presentation.home.player.composeplayer.SpeedSettingsItem (SettingsBarPortrait.kt:65)"
    @JvmField var heifMetaPrefix = "Heif meta: "
    @JvmField var resumeBeforeInvokeMessage2 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var parentFragmentViewSuffix = " within the view of parent fragment "
    @JvmField var resumeBeforeInvokeMessage3 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resumeBeforeInvokeMessage4 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var closeBraceNewline = "}\n"
    @JvmField var analyticModelSeparator = ", analyticModel="
    @JvmField var av01VideoMime = "video/av01"
    @JvmField var valuePrefix = "value_"
    @JvmField var resourceReferenceMessage = ". Must be a reference to a resource."
    @JvmField var resumeBeforeInvokeMessage5 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var buttonTraceName = "androidx.compose.material.Button.<anonymous>.<anonymous> (Button.kt:119)"
    @JvmField var userGenderKey = "user_gender"
    @JvmField var episodeChecksumSeparator = ", episodeChecksum="
    /**
     * Opens a parenthesis it does not close, so the caller appends the value and ")", as in
     * "maxHeight(" + 10 + ")".
     */
    @JvmField var maxHeightPrefix = "maxHeight("
    @JvmField var resumeBeforeInvokeMessage6 = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var invalidateNodesName = "invalidateNodes"
    @JvmField var blockGraphicsLayerPrefix = "BlockGraphicsLayerModifier(block="
    /**
     * Ends at "IN (", so a caller must append one ? per parent id, separated by commas, then ")"
     * before the query can run. With ids 1 and 2 that is "IN (?,?)", bound to 1 and 2.
     */
    @JvmField var selectExploreCategoriesQuery = "SELECT `primary_key`,`parent_id`,`id`,`category_name`,`position`,`internal_type`,`is_top10`,`is_portrait_category`,`slug` FROM `explore_content_categories` WHERE `parent_id` IN ("
    @JvmField var measurementServiceInterface = "com.google.android.gms.measurement.internal.IMeasurementService"
    @JvmField var setterPlaceholder = "<set-?>"
    @JvmField var parentKey = "parent"
    @JvmField var signingInGoogleApiClientsKey = "signingInGoogleApiClients"
    @JvmField var sessionIdKey = "sessionId"
}
