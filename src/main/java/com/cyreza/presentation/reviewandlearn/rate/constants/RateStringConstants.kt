/*
 * Groups string constants as const vals, so each use holds its own copy of the text, fixed when
 * that code is compiled. Several are fragments built to be concatenated or passed to
 * String.format, ending where the next value is placed, and a few repeat text found in
 * ReviewInfoConstants or elsewhere in this object.
 */
package com.cyreza.presentation.reviewandlearn.rate.constants

object RateStringConstants {
    const val PREORDER_PRESALE_END_TIME_MILLIS_KEY = "preorderPresaleEndTimeMillis"
    const val BATTERY_INTENT_ACTION_BATTERY_OKAY = "android.intent.action.BATTERY_OKAY"
    const val NEXT_PAGE = "nextPage"
    const val DEVICE_NAME = "device-name"
    const val METHOD_NAME = "method"
    const val TO_STRING_PALETTE = "palette: "
    const val BOTTOM = "BOTTOM"
    /**
     * Same text as ReviewInfoConstants.ILLEGAL_STATE_CALL_BEFORE_INVOKE_REASON, kept as a separate
     * constant.
     */
    const val COROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    /**
     * A String.format template whose %d needs an integer, so formatting with 503 ends the message
     * with "HTTP status code: 503".
     */
    const val HTTP_ERROR_MESSAGE = "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d"
    const val PRIMARY_KEY = "primaryKey"
    const val AURA_NOTE_2_ANALYTIC_MODEL = "Aura_Note_2"
    const val LOGO_IMAGE = "logoImage"
    const val EXTENSION_MIDI = ".mid"
    const val PLACEHOLDER_EMPTY_STRING = ""
    const val DRAGGING_ERROR = "Cannot change current item when ViewPager2 is fake dragging"
    /**
     * Placed between two sizes, so 1920 and 1080 joined with it give "1920 x 1080".
     */
    const val X_DIM = " x "
    const val PARAMS = "params"
    const val SHRUNK_MEMBER_NAME = "zzf"
    const val SCREEN_CAPTURE_ALLOWED_SCREENS = "SCREEN_CAPTURE_ALLOWED_SCREENS"
    const val SUGGEST_ICON_1 = "suggest_icon_1"
    const val COPY_MEMORY = "copyMemory"
    const val USER_ID = "userId"
    const val CONTEXTUAL_ACTIONS_PENDING_INTENT_ERROR = "Contextual Actions must contain a valid PendingIntent"
    const val UPGRADE_TO_PREMIUM_LAYOUT_TAG = "layout/fragment_dialog_upgrade_to_premium_0"
    const val CONTEXT_NULL_ERROR = "Context must not be null"
    const val OLD_ITEM = "oldItem"
    const val ICON = "icon"
    const val REMOVE_PREFIX = "remove: "
    const val CONTEXT = "context"
    const val BLANK_STRING = ""
    const val COUNT = "count"
    /**
     * Opens with a double quote that closes a quoted key written before it, and ends with "Maximum
     * allowable: " so the limit follows.
     */
    const val CUSTOM_KEYS_LIMIT_MESSAGE = "\" when adding custom keys. Maximum allowable: "
    const val WHITE_POINT_PREFIX = "WhitePoint(x="
    /**
     * Same text as SHOW_DETAILS_TO_STRING_PART at the end of this object, so changing one leaves
     * the other as it was.
     */
    const val OPENED_FROM_PUSH_PREFIX = ", openedFromPush="
    const val COUNTRY_NAME_PREFIX = ", countryName="
    const val SUB_CONTAINER = "subContainer"
    const val SAFE_KEY_PREFIX = ", safeKey: "
    const val EPISODE_ID = "episodeId"
    const val HEVC_CODEC_WARNING_MESSAGE = "Ignoring malformed HEVC codec string: "
    const val GET_STRING_CALL = "getString(...)"
    const val GET_ANALYTIC_MODEL_CALL = "getAnalyticModel(...)"
    const val FIREBASE_AUTHENTICATION_TOKEN = "firebaseAuthenticationToken"
    const val EMPTY_TEXT = ""
    const val PUT_INT = "putInt"
    const val OBJECT_CAST_ERROR = "null cannot be cast to non-null type java.lang.Object"
    const val AUTO_CLOSER = "autoCloser"
    const val LINK_CONTENT = "linkContent"
    /**
     * A String.format template whose %s takes the value written after "android-".
     */
    const val ANDROID_VERSION_FORMAT = "android-%s"
    /**
     * Ends with "size: " so the current size is appended to the message.
     */
    const val DECREMENT_EMPTY_SIZE_ERROR = "Tried to decrement empty size, size: "
    const val CONTINUE_WATCH_CELL_MAPPER_PREFIX = ", continueWatchCellMapper="

    /** The part of a show-details action's toString between the show and its push flag. */
    const val SHOW_DETAILS_TO_STRING_PART = ", openedFromPush="
}
