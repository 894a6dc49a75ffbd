/*
 * Holds string values as mutable fields on a singleton object. @JvmField exposes each one as a
 * public static field without accessors. Because every field is a var, any assignment changes the
 * value for all readers in the process.
 */
package com.cyreza.presentation.preferences.languagepreferences.labels

object LanguagePreferenceStrings {
    @JvmField var aacCodecName = "A_AAC"
    @JvmField var activityKey = "activity"
    @JvmField var anonymousIdKey = "anonymousId"
    @JvmField var attributionMaxTriggerUrisKey = "measurement.rb.attribution.max_trigger_uris_queried_at_once"
    @JvmField var billingOverrideBindAction = "com.google.android.apps.play.billingtestcompanion.BillingOverrideService.BIND"
    /**
     * Holds the same text as closeParenMarker, but the two are separate fields, so reassigning one
     * leaves the other as it was.
     */
    @JvmField var closeParen = ")"
    @JvmField var closeParenMarker = ")"
    @JvmField var codeKey = "code"
    @JvmField var collapseKeyName = "collapse_key"
    @JvmField var columnNamesKey = "columnNames"
    @JvmField var contextKey = "context"
    @JvmField var cpx1Prefix = "cpx1_"
    /**
     * Separators such as this one, keySeparator and separator start with a comma and a space, so
     * they go between pieces of text that are already joined.
     */
    @JvmField var descriptionSeparator = ", description="
    @JvmField var elementsKey = "elements"
    @JvmField var ellipsis = "..."
    @JvmField var emojiCompatInitializerRun = "EmojiCompat.EmojiCompatInitializer.run"
    @JvmField var emptyString = ""
    @JvmField var emptyText = ""
    @JvmField var errorMessageKey = "5_error_message"
    @JvmField var extensionCallbackKey = "extensionCallback"
    @JvmField var floatListName = "FLOAT_LIST"
    @JvmField var fontFamilyKey = "fFamily"
    @JvmField var foldOrHingeTypeError = "Type must be either TYPE_FOLD or TYPE_HINGE"
    @JvmField var httpScheme = "http"
    @JvmField var inNotSetName = "IN_NOT_SET"
    @JvmField var instagramName = "instagram"
    @JvmField var invalidAspectRatioMessage = "Invalid aspect ratio"
    /**
     * Ends with a space, so a value appended to it stays separated from the message, as with the
     * other prefixes that end in a space.
     */
    @JvmField var invalidCharacterCodeMessage = "Invalid character code "
    @JvmField var invalidIdentifierMessage = "Invalid identifier"
    @JvmField var invokeOnCancellationErrorPrefix = "Exception in invokeOnCancellation handler for "
    @JvmField var keySeparator = ", key="
    @JvmField var listeningOnMessage = "Listening on @"
    @JvmField var localTextToolbarName = "LocalTextToolbar"
    @JvmField var mediaSessionIdKey = "mediaSessionId"
    @JvmField var nameKey = "name"
    @JvmField var networkErrorName = "NETWORK_ERROR"
    @JvmField var nullIntCastMessage = "null cannot be cast to non-null type kotlin.Int"
    @JvmField var onStopName = "ON_STOP"
    /**
     * The backslash stops Kotlin's string templating, so the stored text is a literal dollar sign
     * followed by 0.
     */
    @JvmField var outerInstanceKey = "this\$0"
    @JvmField var overviewPrefix = "overview_"
    @JvmField var pageScopedUserIdKey = "PAGE_SCOPED_USER_ID"
    @JvmField var parseCommentAttributeError = "Failed to parse comment attribute: "
    @JvmField var partOfSpeechKey = "part_of_speech"
    @JvmField var recyclerViewName = "RecyclerView"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var reviewCountName = "ReviewCount"
    @JvmField var runInForegroundKey = "run_in_foreground"
    @JvmField var separator = ", "
    @JvmField var tabName = "tab"
    @JvmField var tagKey = "tag"
    /**
     * Holds the same text as thisReceiverMarker, and each of the two can be reassigned on its own.
     */
    @JvmField var thisMarker = "<this>"
    @JvmField var thisReceiverMarker = "<this>"
    @JvmField var threadKey = "thread"
    @JvmField var triggeredEventNameKey = "triggered_event_name"
    @JvmField var unknownMaskModeMessage = "Unknown mask mode "
    @JvmField var unknownStrategyMessage = "Unknown strategy: "
    @JvmField var unusedVarMarker = "<unused var>"
    @JvmField var utf8Charset = "UTF-8"
    /**
     * Holds the same text as valueName, and changing one does not change the other.
     */
    @JvmField var valueKey = "value"
    @JvmField var valueName = "value"
    /**
     * Holds the text "0", not a number, so callers must parse it if they need a numeric value.
     */
    @JvmField var zeroString = "0"
    @JvmField var fbPreferredBathsRangeKey = "fb_preferred_baths_range"
    @JvmField var storedTcfParamKey = "stored_tcf_param"
    @JvmField var toStringLabel = "toStringLabel"
}
