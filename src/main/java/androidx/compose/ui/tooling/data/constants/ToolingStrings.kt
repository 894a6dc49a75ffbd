/*
 * Holds one shared set of text constants: messages, key and column names, separators and format
 * patterns. Each is a @JvmField var, so Java callers read and write it as a plain static field
 * with no getter. Any assignment changes the value that later reads return.
 */
package androidx.compose.ui.tooling.data.constants

object ToolingStrings {
    @JvmField var jpegAttributesPrefix = "getJpegAttributes starting with: "
    /**
     * Holds the same text as receiverLabel, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var thisLabel = "<this>"
    @JvmField var marginPrefix = "marginPrefix"
    @JvmField var filterSeparator = " filter="
    /**
     * Separators like this start with a comma or space and end with '=', so appending a value
     * builds a pair: "x" + alphaSeparator + 0.5 gives "x, alpha=0.5".
     */
    @JvmField var alphaSeparator = ", alpha="
    /**
     * Has two %s slots filled in order, so String.format(unableToCallFormat, "a", "b") yields
     * "Unable to call a on b."; with fewer arguments String.format throws.
     */
    @JvmField var unableToCallFormat = "Unable to call %s on %s."
    @JvmField var entitySeparator = ", entity="
    @JvmField var invalidC1CommandPrefix = "Invalid C1 command: "
    @JvmField var unrecognizedLabel = "UNRECOGNIZED"
    @JvmField var dbName = "db"
    @JvmField var receiverLabel = "<this>"
    @JvmField var destinationPrefix = "Destination "
    @JvmField var fileName = "file"
    @JvmField var modelName = "model"
    @JvmField var clearedSuffix = " will be cleared"
    @JvmField var idColumn = "_id"
    @JvmField var iapLoggingLib = "IAPLoggingLib5To7"
    @JvmField var euRegion = "eu"
    @JvmField var splitDimensionsUnsupportedMessage = "This animation does not support split dimensions!"
    @JvmField var symbolArrangementNotFoundMessage = "Can't find a symbol arrangement that matches the message. Data codewords: "
    @JvmField var valueSeparator = ", value="
    @JvmField var roundedCornersKey = "ROUNDED_CORNERS"
    @JvmField var productTypeSeparator = "', productType='"
    @JvmField var decoderName = "Decoder"
    @JvmField var dialogCastErrorMessage = "null cannot be cast to non-null type android.app.Dialog"
    @JvmField var hostnameKey = "hostname"
    @JvmField var addressKey = "address"
    @JvmField var quoteCommaSuffix = "\","
    @JvmField var appQualitySessionKey = "FIREBASE_APPQUALITY_SESSION"
    @JvmField var bundleKey = "bundle"
    @JvmField var toInvisibleSuffix = " to INVISIBLE"
    @JvmField var getLongMethodName = "getLong"
    @JvmField var performanceUrlFormat = "%s/project/%s/performance/app/android:%s"
    @JvmField var deliveryIdKey = "deliveryId"
    @JvmField var nonZeroBoundsMessage = "Bounds must be non zero"
    @JvmField var monthsViewGroupTag = "MONTHS_VIEW_GROUP_TAG"
    @JvmField var stubMessage = "Stub!"
    @JvmField var scheduleCanceledMessage = "schedule canceled (queue is shutdown)"
    @JvmField var parcelKey = "parcel"
    @JvmField var errorLabel = "ERROR"
    @JvmField var languageIdSeparator = ", languageId="
    @JvmField var valueKey = "value"
    @JvmField var itemDecorationScrollMessage = "Cannot add item decoration during a scroll  or layout"
    /**
     * Contains one ? bind parameter, which the caller binds to the key being looked up.
     */
    @JvmField var selectLongPreferenceQuery = "SELECT long_value FROM Preference where `key`=?"
    @JvmField var collectedWordsCountKey = "collectedWordsCount"
    @JvmField var attributionKey = "attribution"
    @JvmField var invokeOnCancellationMessage = "invokeOnCancellation should be called at most once"
    @JvmField var avc1Codec = "avc1"
    @JvmField var notImplementedMessage = "Not implemented"
}
