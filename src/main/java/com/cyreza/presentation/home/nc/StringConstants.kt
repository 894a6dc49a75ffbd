/*
 * Groups many unrelated string literals in one singleton: SQL text, map and JSON keys, class and
 * method names, separators, MIME types and message fragments. Each entry is a var, so any code can
 * reassign it, and every later reader then sees the new value.
 */
package com.cyreza.presentation.home.nc

object StringConstants {
    /**
     * Yields a single boolean-like value that is true when at least one workspec row has a state
     * outside 2, 3 and 5.
     */
    var hasRunningWorkQuery = "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1"

    var playCoreTag = "PlayCore"

    /**
     * Has the same text as listSeparator, but the two are separate vars, so changing one leaves
     * the other unchanged.
     */
    var commaSeparator = ", "

    var pathSeparator = "/"

    var keyDataPrefix = "keyData_"

    var ytCode = "YT"

    var videoInteractionsTable = "video_interactions"

    var deviceInfoKey = "device_info"

    var getInstanceCall = "getInstance()"

    var titleParamSeparator = ", title="

    var listSeparator = ", "

    var unsupportedTypePrefix = "Unsupported type: "

    var requiresChargingKey = "requires_charging"

    var nameKey = "name"

    var servicesNotStoppingMessage = "Not stopping services. fetch, network, upload"

    var profileKey = "profile"

    var codelessEventsName = "CodelessEvents"

    var payloadMetadataKey = "payloadMetadata"

    var setSkusListMethod = "setSkusList"

    var timezoneSuffix = "_timezone"

    var imageKey = "image"

    var transitionPathRotateName = "transitionPathRotate"

    var biasAlignmentPrefix = "BiasAlignment(horizontalBias="

    var viewModelKey = "viewModel"

    var varyHeader = "vary"

    var closeAngle = ">"

    var thisPlaceholder = "<this>"

    var removeIndexName = "removeIndex"

    /**
     * The backslash makes the dollar sign literal instead of starting a string template.
     */
    var serverProviderSuffix = "\$ServerProvider"

    var floKey = "flo"

    var eventKey = "event"

    var graphDomainKey = "graph_domain"

    var selfClosingTagEnd = "/>"

    var instantiationTypeSetMessage = "Instantiation type has already been set."

    /**
     * The leading space lets this be appended directly after a name.
     */
    var motionEventSkippedMessage = " not found. Did any MotionEvents get skipped?"

    var imminentState = "IMMINENT"

    var shapeTwoLabel = "\tShape 2: "

    var facebookDialogFragmentName = "FacebookDialogFragment"

    var castArtistMetadataKey = "com.google.android.gms.cast.metadata.ARTIST"

    var prefixKey = "prefix"

    var openBrace = "{"

    var changeImageTransformMatrixKey = "android:changeImageTransform:matrix"

    /**
     * Plain text of an expression, not code that runs.
     */
    var copyOfBufferExpr = "copyOf(buf, newCapacity)"

    var itemsKey = "items"

    var badgeKey = "badge"

    var unsignedLongTypeName = "kotlin.ULong"

    var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    var viewKey = "view"

    var hasNextNotInvokedMessage = "`hasNext()` has not been invoked"

    var dotSeparator = "."

    var videoInfoName = "VideoInfo"

    var onActivitySaveInstanceStateName = "onActivitySaveInstanceState"

    var mvHevcMimeType = "video/mv-hevc"

    var assetListAttribute = "X-ASSET-LIST="

    /**
     * The trailing space lets a length value be appended directly.
     */
    var goAwayLengthMessage = "TYPE_GOAWAY length < 8: "

    var midiExtractorClassName = "androidx.media3.decoder.midi.MidiExtractor"

}
