/*
 * Holds string constants as const vals, which Kotlin copies into each place that uses them, so a
 * changed value reaches that code only after it is recompiled. Many are fragments meant to be
 * joined to other text: they end in ': ', '=' or '(' or start with ', ', and the value they
 * introduce goes right after them.
 */
package com.cyreza.presentation.reviewandlearn.info.constants

object ReviewInfoConstants {
    const val INFO_TAG_ERROR = "The tag for dialog_review_and_learn_info is invalid. Received: "
    const val FACEBOOK_SUFFIX = "facebook"
    const val FACTORY_NAME = "factory"
    /**
     * Same text as RateStringConstants.COROUTINE_RESUME_ERROR, but the two are separate constants,
     * so editing one leaves the other unchanged.
     */
    const val ILLEGAL_STATE_CALL_BEFORE_INVOKE_REASON = "call to 'resume' before 'invoke' with coroutine"
    const val CODEC_H263_WARNING = "Ignoring malformed H263 codec string: "
    const val SEGMENT_STATS_TAG = "Segment-Stats"
    const val FRAGMENT_TRANSITION_IMPL_CLASS_ERROR =
        "null cannot be cast to non-null type java.lang.Class<androidx.fragment.app.FragmentTransitionImpl>"
    const val OPTION_TO_STRING_PREFIX = "Option{key='"
    const val FRAGMENT_NAVIGATOR_NAME = "FragmentNavigator"
    const val CLAZZ_COMPANION = "CompanionObject"
    const val DOCUMENT_NAME = "Document"
    const val R6_SUFFIX = "r6"
    const val VERSION_SUFFIX = " version"
    /**
     * Starts with a comma, a newline, spaces and the '|' margin character that Kotlin's trimMargin
     * removes, so a multi-line string built with it loses that indentation before the field name.
     */
    const val PAGE_OFFSET_LAST_PREFIX = ",\n            |    originalPageOffsetLast="
    /**
     * INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing, so
     * running the statement again still succeeds.
     */
    const val ROOM_MASTER_UPDATE_SQL = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc6e8dd6aecb58d3a82f99def9eddfa2')"
    const val CDATA_START_TAG = "<![CDATA["
    const val PLAY_SHOW_PATH = "PlayShow"
    const val LANGUAGE_NAME_MESSAGE = "languageName"
    const val INVALID_NODE_TYPE_PREFIX = "Invalid node type: "
    const val OVERRIDE_DESCENDANTS_PREFIX = ", overrideDescendants="
    const val COMPOSABLE_FUNCTION_TRACE_SIGNATURE = "androidx.compose.ui.window.DialogLayout.Content (AndroidDialog.android.kt:280)"
    const val EXTRA_DATA_KEY_NAME = "name"
    const val SUPER_CALLS_WITH_DEFAULT_ARGS_ERROR = "Super calls with default arguments not supported in this target, function: localBoundingBoxOf"
    const val CPU_CLOCK_RATE_PREFIX = "cpuClockRateKhz_"
    /**
     * Begins with a space and ends with '(' so the text on both sides stays apart and the part
     * that follows sits inside the parenthesis.
     */
    const val INT_ARGS_ERROR_MESSAGE = " int arguments ("
    const val PROJECT_ID_PREFIX = ", projectId="
    const val CACHE_STILL_VALID_BUT_REFERRER_NOT_AVAILABLE = "Cache still valid but referrer not found"
    const val INDEX_QUOTE = "Index:"
    const val BILLING_CLIENT = "BillingClient"
    const val FEATURE_CAST_METHOD_NAME = "castDeviceControllerListenerKey"
    const val EMPTY_STRING = ""
    const val LOG_LEVEL_PREFIX = ", LogLevel: "
    const val SENTENCE_NAME = "sentence"
    const val LINGO_MUSIC_PREFIX = "LingoMusic(original="
    const val ELUGA_A3_PRO_MODEL = "ELUGA_A3_Pro"
    /**
     * Has a space on each side, so joining "a" and "b" with it gives "a -> b".
     */
    const val ARROW_PREFIX = " -> "
    const val THIS_STRING = "<this>"
    const val GET_PROCESS_NAME_CALL = "getProcessName()"
    const val PLAYER_EVENT_CALLBACK = "playerEventCallback"
    const val RAW_EVENTS = "raw_events"
    const val TAGS = "tags"
    const val ACTIVITY = "activity"
    const val FRAUD = "Fraud"
    const val USER_REPOSITORY = "userRepository"
    const val SUB_FRAME_RATE = "subFrameRate"
    /** ShowDetailsAction.OpenReviewInfo's printed form, its name as the other actions print theirs. */
    const val ACTION_LABEL = "OpenReviewInfo"
}
