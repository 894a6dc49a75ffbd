/*
 * Holds a flat set of shared string values: map and protocol keys, tag and log names, error codes,
 * message fragments, a URL format and one SQL statement. Every field is a `@JvmField` var, so Java
 * code reads it as a plain static field with no getter. Any code can reassign it at runtime, and
 * the new value is what all later readers see.
 */
package androidx.legacy.widget.ICSI

/** 杂项字符串：异常消息、Tag、协议关键字、日志前缀等。 */
object StringConstants {
    @JvmField
    var sessionIdKey: String = "sessionId"

    @JvmField
    var itKey: String = "it"

    @JvmField
    var sayItInteractionsKey: String = "say_it_interactions"

    @JvmField
    var newItemKey: String = "newItem"

    /** Format with three %s parts. */
    @JvmField
    var urlTemplate: String = "https://%s/%s/%s"

    @JvmField
    var gdKey: String = "GD"

    @JvmField
    var messageKey: String = "message"

    @JvmField
    var outputFileKey: String = "outputFile"

    /**
     * Begins with a comma and space and ends with "=", so text appended after it reads as a
     * labelled field following an earlier one.
     */
    @JvmField
    var titleSeparator: String = ", title="

    @JvmField
    var anonymousDeviceGuidKey: String = "anonymousAppDeviceGUID"

    @JvmField
    var audioTrackWriteFailedError: String = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"

    @JvmField
    var skuIdKey: String = "skuID"

    @JvmField
    var thumbnailKey: String = "thumbnail"

    @JvmField
    var thisKey: String = "<this>"

    @JvmField
    var activeStatus: String = "Active"

    @JvmField
    var equalsSign: String = "="

    @JvmField
    var connectionFailureError: String = "CONNECTION_FAILURE"

    @JvmField
    var firebaseMessagingTag: String = "FirebaseMessaging"

    @JvmField
    var staticManifestDurationError: String =
        "Unable to determine duration of static manifest."

    @JvmField
    var entriesKey: String = "entries"

    @JvmField
    var youTubePlayerKey: String = "youTubePlayer"

    @JvmField
    var notImplementedMessage: String = "Not implemented."

    @JvmField
    var cloudBridgeTag: String = "CloudBridge"

    @JvmField
    var sfixed64Type: String = "SFIXED64"

    /**
     * Opens a brace that this value never closes, so whoever builds the text must append the
     * closing part.
     */
    @JvmField
    var sequentialExecutorWorkerPrefix: String = "SequentialExecutorWorker{state="

    /**
     * The four leading spaces are part of the value and indent the label in the text it is placed
     * into.
     */
    @JvmField
    var actualHeightLabel: String = "    actualHeight:"

    /**
     * Same text as itKey at 10, and likewise held separately.
     */
    @JvmField
    var itName: String = "it"

    @JvmField
    var separatorKey: String = "separator"

    @JvmField
    var proto3Syntax: String = "PROTO3"

    @JvmField
    var encoderKey: String = "encoder"

    @JvmField
    var sessionIdName: String = "sessionId"

    @JvmField
    var compressionAlgosKey: String = "compressionalgos"

    @JvmField
    var blockKey: String = "block"

    @JvmField
    var storageMetricsKey: String = "storageMetrics"

    /** SQL: add admob app id column. */
    @JvmField
    var alterAppsAdMobSql: String = "ALTER TABLE apps ADD COLUMN admob_app_id TEXT;"

    @JvmField
    var featureRolloutsTable: String = "firebase_feature_rollouts"

    @JvmField
    var lifecycleSavedStateTag: String = "androidx.lifecycle.savedstate.vm.tag"

    /**
     * Holds a parenthesis followed by a semicolon, not a bare closing parenthesis.
     */
    @JvmField
    var closeParen: String = ");"

    @JvmField
    var processDetailsPrefix: String = "ProcessDetails(processName="

    @JvmField
    var licenseResponseKey: String = "licenseResponseBase64"

    @JvmField
    var analysisLogPrefix: String = "analysis_log_"

    /**
     * A fixed carriage-return plus line-feed pair that does not follow the platform's own line
     * separator.
     */
    @JvmField
    var lineSeparator: String = "\r\n"

    @JvmField
    var dumpAppCrashMessage: String = "dumpapp crash throw: Throw an uncaught exception (simulates a program crash)"

    @JvmField
    var namePrefix: String = "name_"

    @JvmField
    var avcCodecString: String = "avc1.4d001e"

    /**
     * Starts with a space, so it is meant to follow text naming the value that could not be saved.
     */
    @JvmField
    var savedStateRegistryError: String = " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

    /**
     * Starts by closing a parenthesis and then opens a brace left unclosed here.
     */
    @JvmField
    var playerContentPrefix: String = "){playerContent="

    @JvmField
    var behindLiveWindowError: String = "ERROR_CODE_BEHIND_LIVE_WINDOW"

    @JvmField
    var imageTabletLabel: String = ", imageTablet="

    @JvmField
    var showLevelLabel: String = ", showLevel="

    @JvmField
    var framesSlowLabel: String = "FRAMES_SLOW"

    @JvmField
    var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"
}
