/*
 * Persists user settings, session flags, counters and cached server data as key-value entries in
 * one SharedPreferences file, exposed through the overrides of f. Every method fetches the
 * preferences through the injected dagger.Lazy, so the first call creates the SharedPreferences
 * instance and later calls reuse it. Most values map one-to-one onto a key constant. AccessData
 * and LanguagePairsResponse are stored as Gson JSON strings, and closed banners build up in a
 * string set. Most writes use apply, so the in-memory value changes at once and the disk write
 * follows later; S and t use commit. After clear, every getter falls back to its default.
 */
package com.cyreza.data.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyreza.data.network.models.local.AccessData
import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.cyreza.domain.LoginProvider
import com.cyreza.domain.getLoginProvider
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.f

/**
 * Overloads named H0, j0, x0, t0, O, Q, V, W, J0, E0, C, q, G, f0, y, p0 and t touch a different
 * key for each signature, so check the constant before assuming a getter and setter form a pair.
 * O0 is the case where both forms share one key.
 */
class LocalStorage(
    private val prefs: dagger.Lazy<SharedPreferences>
) : f {

    /**
     * Built only on first use and shared by a0 and t; the language-pair methods f0 and Q create
     * their own Gson instances instead.
     */
    private val gson by lazy { GsonBuilder().create() }

    /**
     * Only the string values are persisted, not the constant names: changing a value orphans data
     * already saved under the old key, and two constants with equal values would share one entry.
     * For example, KEY_AT_LEAST_ONT_VIDEO_WATCHED is stored as at_least_one_video_watched_key.
     * Reading a key with a getter of another type than the one that wrote it throws
     * ClassCastException.
     */
    companion object {
        private const val KEY_NOTIFICATION_TOKEN = "notification_token"
        private const val KEY_NOTIFICATION_PERMISSION_DENIED = "notification_permission_denied_key"
        private const val KEY_BADGE = "badge"
        private const val KEY_IS_PROMO_AVAILABLE = "is_promo_available_key"
        private const val KEY_PROMO_END_TIME = "promo_end_time_key"
        private const val KEY_APP_RATE_DATE_ISO = "app_rate_date_iso"
        private const val KEY_GOOGLE_AVATAR = "google_avatar"
        private const val KEY_FACEBOOK_AVATAR = "facebook_avatar"
        private const val KEY_IS_NETFLIX_DISABLED_LOCALLY = "is_netflix_disabled_locally_key"
        /**
         * Shared by K0, which writes it, and l, which reads it with a default of true.
         */
        private const val KEY_TRANSLATE_SWITCH_FOR_TV = "translate_switch_for_tv"
        private const val KEY_IS_DAILY_GAMES_ALLOWED = "is_daily_games_allowed_key"
        private const val KEY_NATIVE_SWITCH = "native_switch"
        private const val KEY_AUTO_PAUSE_HINT = "auto_pause_hint_key"
        private const val KEY_WORD_CLICKED = "word_clicked_key"
        private const val KEY_QUIZ_SHOWN = "quiz_shown_key"
        private const val KEY_IS_DAILY_GAME_MUTED = "is_daily_game_muted_key"
        private const val KEY_IS_NETFLIX_ALLOWED = "is_netflix_allowed_key"
        private const val KEY_IS_NETFLIX_AVAILABLE = "is_netflix_available_key"
        private const val KEY_FIREBASE_INSTANCE_ID = "firebase_instance_id"
        private const val KEY_DIFFICULTY_PREFERENCE = "difficultyPreference"
        private const val KEY_NETWORK_LANGUAGE_PREFERENCE = "networkLanguagePreference"
        private const val KEY_SPEAKING_LANGUAGE = "speakingLanguage"
        private const val KEY_IS_TEASER_MUTED_PREF = "is_teaser_muted_pref_key"
        private const val KEY_IS_DIALECT_SELECTED = "is_dialect_selected_key"
        private const val KEY_IS_MUSIC_ALLOWED = "is_music_allowed"
        private const val KEY_AT_LEAST_ONT_VIDEO_WATCHED = "at_least_one_video_watched_key"
        private const val KEY_FREE_WATCH_TIME = "free_watch_time_key"
        private const val KEY_HAS_EXPIRED_SUBSCRIPTION = "has_expired_subscription_key"
        private const val KEY_LEARN_LANGUAGE_NAME = "learn_language_name"
        private const val KEY_EXPIRED_SUBSCRIPTION_WAS_SHOWN = "expired_subscription_was_shown_key"
        private const val KEY_HOW_IT_WORKS = "how_it_works"
        private const val KEY_KIDS_FEATURE = "kids_feature"
        private const val KEY_IS_ENGLISH_LETTERS_SELECTED = "is_english_letters_selected_key"
        private const val KEY_CURRENT_STREAK = "current_streak_key"
        private const val KEY_HAS_ACTIVE_SUBSCRIPTION = "has_active_subscription"
        private const val KEY_HEAR_ABOUT_US_PROPERTY = "hear_about_us_property_key"
        private const val KEY_DELIVERY = "delivery"
        private const val KEY_RATE_SCREEN_NUMBER_OF_APPEARING = "rate_screen_number_of_appearing"
        private const val KEY_SHOW_RATE = "show_rate"
        private const val KEY_TRANSLATE_SWITCH = "translate_switch"
        private const val KEY_SOUND_INTERACTION_ENABLED = "sound_interaction_enabled"
        private const val KEY_START_WITH_LEARNING_LANGUAGE_ENABLED = "start_with_learning_language_enabled"
        private const val KEY_SPEAK_LANGUAGE_SWITCH_FOR_TV = "speak_language_switch_for_tv"
        private const val KEY_PAYWALL_FREQUENCY = "paywall_frequency_key"
        private const val KEY_ACCESS_DATA = "accessData"
        private const val USER_LOCATION = "userLocation"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_NUMBER_OF_SESSIONS = "number_of_sessions_key"
        private const val KEY_ADULT_CONTENT_BLOCKED = "adult_content_blocked_key"
        private const val KEY_AUTO_PAUSE_ENABLED = "auto_pause_enabled_key"
        private const val KEY_CLOSED_PROMOTION_BANNER = "closed_promotion_banner_key"
        private const val KEY_LOGIN_PROVIDER_PREF = "login_provider_key"
        private const val KEY_USER_ID = "userId"
        private const val KEY_LANGUAGE_PAIRS = "language_pairs_key"
    }

    override fun M0(token: String) {
        prefs.get().edit().putString(KEY_NOTIFICATION_TOKEN, token).apply()
    }

    override fun I0(): Boolean {
        return prefs.get().getBoolean(KEY_NOTIFICATION_PERMISSION_DENIED, false)
    }

    /**
     * Returns the stored token from M0, or the "" default when M0 was never called, so callers get
     * an empty string rather than null.
     */
    override fun i(): String {
        return prefs.get().getString(KEY_NOTIFICATION_TOKEN, "")!!
    }

    override fun G(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_BADGE, value).apply()
    }

    override fun r(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_PROMO_AVAILABLE, value)
        editor.apply()
    }

    /**
     * Reads the flag written by r, not by j0(Boolean), which stores the expired-subscription flag.
     */
    override fun j0(): Boolean {
        return prefs.get().getBoolean(KEY_IS_PROMO_AVAILABLE, false)
    }

    override fun d0(): String {
        // Passes the stored string through e(), unlike the getters that return getString(...)!!
        // directly.
        return prefs.get().getString(KEY_PROMO_END_TIME, "").e()
    }

    /**
     * Writes the value read by d0; J0() with no arguments reads the hear-about-us key instead.
     */
    override fun J0(promoEndTime: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_PROMO_END_TIME, promoEndTime)
        editor.apply()
    }

    /**
     * Writes the date read by s; p0(Long) stores the user id under a different key.
     */
    override fun p0(dateIso: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_APP_RATE_DATE_ISO, dateIso)
        editor.apply()
    }

    override fun s(): String {
        return prefs.get().getString(KEY_APP_RATE_DATE_ISO, "").e()
    }

    override fun L(url: String) {
        prefs.get().edit().putString(KEY_GOOGLE_AVATAR, url).apply()
    }

    override fun L0(): String {
        return prefs.get().getString(KEY_GOOGLE_AVATAR, "")!!
    }

    override fun z0(avatarURL: String) {
        prefs.get().edit().putString(KEY_FACEBOOK_AVATAR, avatarURL).apply()
    }

    override fun u0(): String {
        return prefs.get().getString(KEY_FACEBOOK_AVATAR, "")!!
    }

    override fun o0(): Boolean {
        return prefs.get().getBoolean(KEY_IS_NETFLIX_DISABLED_LOCALLY, false)
    }

    override fun y(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_IS_NETFLIX_DISABLED_LOCALLY, value).apply()
    }

    override fun K0(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_TRANSLATE_SWITCH_FOR_TV, value).apply()
    }

    override fun f0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_DAILY_GAMES_ALLOWED, value)
        editor.apply()
    }

    override fun O(): Boolean {
        return prefs.get().getBoolean(KEY_IS_DAILY_GAMES_ALLOWED, false)
    }

    override fun D0(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_NATIVE_SWITCH, value).apply()
    }

    /**
     * Defaults to true, so the switch counts as on until D0(false) is stored; H0(Boolean) writes
     * the kids-feature key, not this one.
     */
    override fun H0(): Boolean {
        return prefs.get().getBoolean(KEY_NATIVE_SWITCH, true)
    }

    override fun Q(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_DAILY_GAME_MUTED, value)
        editor.apply()
    }

    /**
     * Reads the muted flag written by Q(Boolean); Q() returns the cached language pairs instead.
     */
    override fun j(): Boolean {
        return prefs.get().getBoolean(KEY_IS_DAILY_GAME_MUTED, false)
    }

    override fun w0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_NETFLIX_ALLOWED, value)
        editor.apply()
    }

    override fun c(): Boolean {
        return prefs.get().getBoolean(KEY_IS_NETFLIX_ALLOWED, false)
    }

    override fun x0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_NETFLIX_AVAILABLE, value)
        editor.apply()
    }

    override fun isNetflixAvailable(): Boolean {
        return prefs.get().getBoolean(KEY_IS_NETFLIX_AVAILABLE, false)
    }

    override fun p(instanceId: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_FIREBASE_INSTANCE_ID, instanceId)
        editor.apply()
    }

    override fun n(): String {
        return prefs.get().getString(KEY_FIREBASE_INSTANCE_ID, "").e()
    }

    override fun m0(difficulty: String) {
        prefs.get().edit().putString(KEY_DIFFICULTY_PREFERENCE, difficulty).apply()
    }

    /**
     * Unlike the other string getters this one defaults to null, so a caller can tell "never set"
     * apart from any stored string, including an empty one.
     */
    override fun t0(): String? {
        return prefs.get().getString(KEY_DIFFICULTY_PREFERENCE, null)
    }

    override fun z(networkLanguage: Int) {
        prefs.get().edit().putInt(KEY_NETWORK_LANGUAGE_PREFERENCE, networkLanguage).apply()
    }

    /**
     * Returns 0 both when nothing was stored and when 0 was stored through z; e0 and W behave the
     * same way for their keys.
     */
    override fun B(): Int {
        return prefs.get().getInt(KEY_NETWORK_LANGUAGE_PREFERENCE, 0)
    }

    override fun W(speakingLanguage: Int) {
        val editor = prefs.get().edit()
        editor.putInt(KEY_SPEAKING_LANGUAGE, speakingLanguage)
        editor.apply()
    }

    override fun e0(): Int {
        return prefs.get().getInt(KEY_SPEAKING_LANGUAGE, 0)
    }

    /**
     * Defaults to true (muted) until q0 stores a value.
     */
    override fun b(): Boolean {
        return prefs.get().getBoolean(KEY_IS_TEASER_MUTED_PREF, true)
    }

    override fun V(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_DIALECT_SELECTED, value)
        editor.apply()
    }

    override fun h(): Boolean {
        return prefs.get().getBoolean(KEY_IS_DIALECT_SELECTED, false)
    }

    override fun M(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_MUSIC_ALLOWED, value)
        editor.apply()
    }

    override fun m(): Boolean {
        return prefs.get().getBoolean(KEY_IS_MUSIC_ALLOWED, false)
    }

    override fun F(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_AT_LEAST_ONT_VIDEO_WATCHED, value)
        editor.apply()
    }

    override fun l0(): Boolean {
        return prefs.get().getBoolean(KEY_AT_LEAST_ONT_VIDEO_WATCHED, false)
    }

    /**
     * Defaults to 0L until R0 stores a value.
     */
    override fun o(): Long {
        return prefs.get().getLong(KEY_FREE_WATCH_TIME, 0L)
    }

    override fun R0(freeWatchTime: Long) {
        val editor = prefs.get().edit()
        editor.putLong(KEY_FREE_WATCH_TIME, freeWatchTime)
        editor.apply()
    }

    /**
     * Reads the flag written by j0(Boolean), not the one written by x0(Boolean).
     */
    override fun x0(): Boolean {
        return prefs.get().getBoolean(KEY_HAS_EXPIRED_SUBSCRIPTION, false)
    }

    override fun j0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_HAS_EXPIRED_SUBSCRIPTION, value)
        editor.apply()
    }

    /**
     * Reads the name written by C(String); C() reads the user location.
     */
    override fun k(): String {
        return prefs.get().getString(KEY_LEARN_LANGUAGE_NAME, "").e()
    }

    override fun getSoundInteractionEnabled(): Boolean {
        return prefs.get().getBoolean(KEY_SOUND_INTERACTION_ENABLED, true)
    }

    override fun setSoundInteractionEnabled(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_SOUND_INTERACTION_ENABLED, value).apply()
    }

    override fun getStartWithLearningLanguageEnabled(): Boolean {
        return prefs.get().getBoolean(KEY_START_WITH_LEARNING_LANGUAGE_ENABLED, true)
    }

    override fun setStartWithLearningLanguageEnabled(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_START_WITH_LEARNING_LANGUAGE_ENABLED, value).apply()
    }

    override fun C(languageName: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_LEARN_LANGUAGE_NAME, languageName)
        editor.apply()
    }

    override fun h0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_EXPIRED_SUBSCRIPTION_WAS_SHOWN, value)
        editor.apply()
    }

    override fun A0(): Boolean {
        return prefs.get().getBoolean(KEY_EXPIRED_SUBSCRIPTION_WAS_SHOWN, false)
    }

    override fun Q0(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_HOW_IT_WORKS, value).apply()
    }

    /**
     * Defaults to true until Q0(false) is stored.
     */
    override fun Z(): Boolean {
        return prefs.get().getBoolean(KEY_HOW_IT_WORKS, true)
    }

    override fun H0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_KIDS_FEATURE, value)
        editor.apply()
    }

    override fun i0(): Boolean {
        return prefs.get().getBoolean(KEY_KIDS_FEATURE, false)
    }

    override fun u(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_ENGLISH_LETTERS_SELECTED, value)
        editor.apply()
    }

    override fun I(): Boolean {
        return prefs.get().getBoolean(KEY_IS_ENGLISH_LETTERS_SELECTED, false)
    }

    /**
     * Writes the streak read by e(); t0() reads the difficulty preference.
     */
    override fun t0(streak: Int) {
        val editor = prefs.get().edit()
        editor.putInt(KEY_CURRENT_STREAK, streak)
        editor.apply()
    }

    override fun e(): Int {
        return prefs.get().getInt(KEY_CURRENT_STREAK, 0)
    }

    /**
     * Reads the flag written by S; V(Boolean) writes the dialect flag.
     */
    override fun V(): Boolean {
        return prefs.get().getBoolean(KEY_HAS_ACTIVE_SUBSCRIPTION, false)
    }

    override fun S(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_HAS_ACTIVE_SUBSCRIPTION, value)
        // commit writes synchronously on the calling thread, so the flag is already on disk when S
        // returns, unlike the apply-based setters.
        editor.commit()
    }

    override fun r0(value: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_HEAR_ABOUT_US_PROPERTY, value)
        editor.apply()
    }

    override fun J0(): String {
        return prefs.get().getString(KEY_HEAR_ABOUT_US_PROPERTY, "").e()
    }

    override fun f(token: String) {
        prefs.get().edit().putString(KEY_DELIVERY, token).apply()
    }

    override fun y(): String {
        return prefs.get().getString(KEY_DELIVERY, "").e()
    }

    /**
     * Stores the count as given; counting is left to callers, which read W() and write the new
     * value back here.
     */
    override fun x(count: Int) {
        val editor = prefs.get().edit()
        editor.putInt(KEY_RATE_SCREEN_NUMBER_OF_APPEARING, count)
        editor.apply()
    }

    override fun W(): Int {
        return prefs.get().getInt(KEY_RATE_SCREEN_NUMBER_OF_APPEARING, 0)
    }

    override fun a(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_SHOW_RATE, value).apply()
    }

    override fun v(): Boolean {
        return prefs.get().getBoolean(KEY_SHOW_RATE, true)
    }

    /**
     * Both O0 overloads use KEY_TRANSLATE_SWITCH, which reads as true until a value is stored.
     */
    override fun O0(): Boolean {
        return prefs.get().getBoolean(KEY_TRANSLATE_SWITCH, true)
    }

    override fun O0(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_TRANSLATE_SWITCH, value).apply()
    }

    override fun l(): Boolean {
        return prefs.get().getBoolean(KEY_TRANSLATE_SWITCH_FOR_TV, true)
    }

    /**
     * Reads the value written by Y, defaulting to true.
     */
    override fun E(): Boolean {
        return prefs.get().getBoolean(KEY_SPEAK_LANGUAGE_SWITCH_FOR_TV, true)
    }

    override fun Y(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_SPEAK_LANGUAGE_SWITCH_FOR_TV, value)
        editor.apply()
    }

    override fun w(): Int {
        return prefs.get().getInt(KEY_PAYWALL_FREQUENCY, 0)
    }

    override fun B0(frequency: Int) {
        val editor = prefs.get().edit()
        editor.putInt(KEY_PAYWALL_FREQUENCY, frequency)
        editor.apply()
    }

    /**
     * Returns null when nothing was stored or the stored text is empty. For example, before t is
     * first called the "" default makes isNullOrEmpty true, so null is returned without touching
     * Gson.
     */
    override fun a0(): AccessData? {
        val data = prefs.get().getString(KEY_ACCESS_DATA, "")
        if (data.isNullOrEmpty()) {
            return null
        }
        // Text that is not valid JSON for AccessData makes Gson throw here rather than return
        // null.
        return gson.fromJson(data, AccessData::class.java)
    }

    /**
     * Serialized with the same gson instance that a0 reads with, and committed synchronously so
     * the data is on disk before t returns.
     */
    override fun t(accessData: AccessData) {
        val data = gson.toJson(accessData)
        prefs.get().edit().putString(KEY_ACCESS_DATA, data).commit()
    }

    /**
     * Removes every key in this file, including access data, user id and cached pairs; G then
     * returns null and U returns EMAIL.
     */
    override fun clear() {
        prefs.get().edit().clear().apply()
    }

    /**
     * Reads the location written by d, falling back to the "" default.
     */
    override fun C(): String {
        return prefs.get().getString(USER_LOCATION, "").e()
    }

    override fun d(userCountry: String) {
        prefs.get().edit().putString(USER_LOCATION, userCountry).apply()
    }

    /**
     * Reads the name written by P0; q(Boolean) writes the notification-permission flag read by I0.
     */
    override fun q(): String {
        return prefs.get().getString(KEY_USER_NAME, "")!!
    }

    override fun P0(name: String) {
        val editor = prefs.get().edit()
        editor.putString(KEY_USER_NAME, name)
        editor.apply()
    }

    override fun q(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_NOTIFICATION_PERMISSION_DENIED, value)
        editor.apply()
    }

    /**
     * Writes the teaser-muted flag read by b.
     */
    override fun q0(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_IS_TEASER_MUTED_PREF, value)
        editor.apply()
    }

    /**
     * Reads the session count written by O(Int); E0(Int) adds a closed banner.
     */
    override fun E0(): Int {
        return prefs.get().getInt(KEY_NUMBER_OF_SESSIONS, 0)
    }

    override fun O(count: Int) {
        val editor = prefs.get().edit()
        editor.putInt(KEY_NUMBER_OF_SESSIONS, count)
        editor.apply()
    }

    override fun g0(): Boolean {
        return prefs.get().getBoolean(KEY_ADULT_CONTENT_BLOCKED, false)
    }

    override fun P(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_ADULT_CONTENT_BLOCKED, value)
        editor.apply()
    }

    override fun g(): Boolean {
        return prefs.get().getBoolean(KEY_AUTO_PAUSE_ENABLED, false)
    }

    override fun N(value: Boolean) {
        val editor = prefs.get().edit()
        editor.putBoolean(KEY_AUTO_PAUSE_ENABLED, value)
        editor.apply()
    }

    /**
     * getStringSet already returns the emptySet default for a missing key; the elvis also covers a
     * null result.
     */
    override fun t(): Set<String> {
        return prefs.get().getStringSet(
            KEY_CLOSED_PROMOTION_BANNER, emptySet()
        ) ?: emptySet()
    }

    /**
     * Adds one banner id to the closed set. For example, with {"3"} stored, E0(5) stores {"3",
     * "5"}, while E0(3) leaves the set unchanged because a set ignores duplicates.
     */
    override fun E0(bannerId: Int) {
        // Copies the set first because the set returned by getStringSet must not be modified in
        // place, and putting a new instance makes the change get saved.
        val bannersState = t().toMutableSet()
        bannersState.add(bannerId.toString())
        val editor = prefs.get().edit()
        editor.putStringSet(KEY_CLOSED_PROMOTION_BANNER, bannersState)
        editor.apply()
    }

    /**
     * Stores only the provider's code; U turns it back into a LoginProvider through
     * getLoginProvider.
     */
    override fun X(loginProvider: LoginProvider) {
        prefs.get().edit().putInt(
            KEY_LOGIN_PROVIDER_PREF, loginProvider.code
        ).apply()
    }

    override fun U(): LoginProvider {
        val providerCode = prefs.get()
            .getInt(KEY_LOGIN_PROVIDER_PREF, LoginProvider.EMAIL.code)
        return getLoginProvider(providerCode)
    }

    override fun p0(userId: Long) {
        // Storing Long.MIN_VALUE would read back as null from G, because that value is the
        // "absent" sentinel there.
        prefs.get().edit().putLong(KEY_USER_ID, userId).apply()
    }

    /**
     * A missing key returns the Long.MIN_VALUE default and becomes null; any other stored value,
     * including 0, is returned as is.
     */
    override fun G(): Long? {
        val userId = prefs.get().getLong(KEY_USER_ID, Long.MIN_VALUE)
        return if (userId == Long.MIN_VALUE) {
            null
        } else {
            userId
        }
    }

    /**
     * Serialized with a new Gson instance; f0(Boolean) stores the daily-games flag under a
     * separate key.
     */
    override fun f0(languagePairs: LanguagePairsResponse) {
        val cachedLanguagePairs = Gson().toJson(languagePairs)
        val editor = prefs.get().edit()
        editor.putString(KEY_LANGUAGE_PAIRS, cachedLanguagePairs)
        editor.apply()
    }

    override fun Q(): LanguagePairsResponse {
        // The "{}" default makes a never-cached state parse to an instance built from an empty
        // JSON object instead of null.
        val cachedLanguagePairs = prefs.get().getString(KEY_LANGUAGE_PAIRS, "{}")
        // type.type supplies the type captured by LanguagePairsTypeToken, so Gson knows the target
        // class when it reads the stored string.
        val type = LanguagePairsTypeToken()
        return Gson().fromJson(cachedLanguagePairs, type.type)
    }

    /**
     * Defaults to true, so the hint is shown until setShouldShowAutoPauseHint(false) is stored.
     */
    override fun shouldShowAutoPauseHint(): Boolean = prefs.get().getBoolean(KEY_AUTO_PAUSE_HINT, true)

    override fun setShouldShowAutoPauseHint(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_AUTO_PAUSE_HINT, value).apply()
    }

    override fun setWordClicked(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_WORD_CLICKED, value).apply()
    }

    override fun setQuizShown(value: Boolean) {
        prefs.get().edit().putBoolean(KEY_QUIZ_SHOWN, value).apply()
    }
}
