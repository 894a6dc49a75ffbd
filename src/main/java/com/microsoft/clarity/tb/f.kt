package com.microsoft.clarity.tb

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.cyreza.domain.LoginProvider

/**
 * The app's local storage (SharedPreferences facade), injected as localStorageInterface,
 * localStorage or sharedPreferences; implemented by com.cyreza.data.local.LocalStorage. Each
 * member is followed by the preference key it reads or writes.
 */
interface f {
    /**
     * Many names below are overloaded, and a getter and setter of one name do not always share a
     * key. Check the key noted after each member.
     */
    fun M0(token: String)  // notification_token
    fun I0(): Boolean  // notification_permission_denied_key
    fun i(): String  // notification_token
    fun G(value: Boolean)  // badge
    fun r(value: Boolean)  // is_promo_available_key
    fun j0(): Boolean  // is_promo_available_key
    fun d0(): String  // promo_end_time_key
    fun J0(promoEndTime: String)  // promo_end_time_key
    fun p0(dateIso: String)  // app_rate_date_iso
    fun s(): String  // app_rate_date_iso
    fun L(url: String)  // google_avatar
    fun L0(): String  // google_avatar
    fun z0(avatarURL: String)  // facebook_avatar
    fun u0(): String  // facebook_avatar
    fun o0(): Boolean  // is_netflix_disabled_locally_key
    fun y(value: Boolean)  // is_netflix_disabled_locally_key
    /**
     * K0 writes translate_switch_for_tv, which l() reads.
     */
    fun K0(value: Boolean)  // translate_switch_for_tv
    fun f0(value: Boolean)  // is_daily_games_allowed_key
    /**
     * O() reads this key, but O(Int) writes number_of_sessions_key.
     */
    fun O(): Boolean  // is_daily_games_allowed_key
    fun D0(value: Boolean)  // native_switch
    fun H0(): Boolean  // native_switch
    fun Q(value: Boolean)  // is_daily_game_muted_key
    fun j(): Boolean  // is_daily_game_muted_key
    fun w0(value: Boolean)  // is_netflix_allowed_key
    fun c(): Boolean  // is_netflix_allowed_key
    fun x0(value: Boolean)  // is_netflix_available_key
    fun isNetflixAvailable(): Boolean  // is_netflix_available_key
    fun p(instanceId: String)  // firebase_instance_id
    fun n(): String  // firebase_instance_id
    fun m0(difficulty: String)  // difficultyPreference
    fun t0(): String?  // difficultyPreference
    fun z(networkLanguage: Int)  // networkLanguagePreference
    /**
     * B() is also read as getLanguageId() and learningLanguageId().
     */
    fun B(): Int  // networkLanguagePreference
    fun W(speakingLanguage: Int)  // speakingLanguage
    /**
     * e0() is also read as getContextLanguageId() and nativeLanguageId().
     */
    fun e0(): Int  // speakingLanguage
    fun b(): Boolean  // is_teaser_muted_pref_key
    fun V(value: Boolean)  // is_dialect_selected_key
    /**
     * h() reads the key V(Boolean) writes, while V() reads has_active_subscription.
     */
    fun h(): Boolean  // is_dialect_selected_key
    fun M(value: Boolean)  // is_music_allowed
    fun m(): Boolean  // is_music_allowed
    fun F(value: Boolean)  // at_least_one_video_watched_key
    fun l0(): Boolean  // at_least_one_video_watched_key
    fun o(): Long  // free_watch_time_key
    fun R0(freeWatchTime: Long)  // free_watch_time_key
    /**
     * x0() reads a different key from the one x0(Boolean) writes.
     */
    fun x0(): Boolean  // has_expired_subscription_key
    /**
     * j0(Boolean) writes a different key from the one j0() reads.
     */
    fun j0(value: Boolean)  // has_expired_subscription_key
    fun k(): String  // learn_language_name
    /** The learning language's name (k()). */
    fun getLearningLanguageName(): String = k()
    fun getSoundInteractionEnabled(): Boolean  // sound_interaction_enabled
    fun setSoundInteractionEnabled(value: Boolean)  // sound_interaction_enabled
    /** Whether the game sounds play (the sound setting, getSoundInteractionEnabled()), as Word Master reads it. */
    fun isLoadingEnabled(): Boolean = getSoundInteractionEnabled()
    fun getStartWithLearningLanguageEnabled(): Boolean  // start_with_learning_language_enabled
    fun setStartWithLearningLanguageEnabled(value: Boolean)  // start_with_learning_language_enabled
    /**
     * C(String) writes the key k() reads, while C() reads userLocation.
     */
    fun C(languageName: String)  // learn_language_name
    fun h0(value: Boolean)  // expired_subscription_was_shown_key
    fun A0(): Boolean  // expired_subscription_was_shown_key
    fun Q0(value: Boolean)  // how_it_works
    fun Z(): Boolean  // how_it_works
    /**
     * H0(Boolean) writes kids_feature, while H0() reads native_switch, whose setter is D0.
     */
    fun H0(value: Boolean)  // kids_feature
    fun i0(): Boolean  // kids_feature
    fun u(value: Boolean)  // is_english_letters_selected_key
    fun I(): Boolean  // is_english_letters_selected_key
    /**
     * t0(Int) writes the streak, while t0() reads difficultyPreference, which m0 writes.
     */
    fun t0(streak: Int)  // current_streak_key
    fun e(): Int  // current_streak_key
    fun V(): Boolean  // has_active_subscription
    fun S(value: Boolean)  // has_active_subscription
    fun r0(value: String)  // hear_about_us_property_key
    fun J0(): String  // hear_about_us_property_key
    fun f(token: String)  // delivery
    fun y(): String  // delivery
    fun x(count: Int)  // rate_screen_number_of_appearing
    /**
     * W() reads the count x writes, not the key W(Int) writes.
     */
    fun W(): Int  // rate_screen_number_of_appearing
    fun a(value: Boolean)  // show_rate
    fun v(): Boolean  // show_rate
    fun O0(): Boolean  // translate_switch
    fun O0(value: Boolean)  // translate_switch
    fun l(): Boolean  // translate_switch_for_tv
    fun E(): Boolean  // speak_language_switch_for_tv
    fun Y(value: Boolean)  // speak_language_switch_for_tv
    fun w(): Int  // paywall_frequency_key
    fun B0(frequency: Int)  // paywall_frequency_key
    /**
     * Null when no session is stored, and requests then go without an Authorization header.
     */
    fun a0(): AccessData?  // accessData
    fun t(accessData: AccessData)  // accessData
    /**
     * Also removes accessData, so later requests go without the bearer header.
     */
    fun clear()  // every key
    fun C(): String  // userLocation
    fun d(userCountry: String)  // userLocation
    fun q(): String  // user_name
    fun P0(name: String)  // user_name
    fun q(value: Boolean)  // notification_permission_denied_key
    fun q0(value: Boolean)  // is_teaser_muted_pref_key
    /**
     * E0() reads the session count O(Int) writes, while E0(Int) records a closed banner.
     */
    fun E0(): Int  // number_of_sessions_key
    fun O(count: Int)  // number_of_sessions_key
    fun g0(): Boolean  // adult_content_blocked_key
    fun P(value: Boolean)  // adult_content_blocked_key
    fun g(): Boolean  // auto_pause_enabled_key
    fun N(value: Boolean)  // auto_pause_enabled_key
    /**
     * t() reads closed banners, while t(AccessData) writes the session.
     */
    fun t(): Set<String>  // closed_promotion_banner_key
    fun E0(bannerId: Int)  // closed_promotion_banner_key
    fun X(loginProvider: LoginProvider)  // login_provider_key
    fun U(): LoginProvider  // login_provider_key
    /**
     * p0(Long) writes userId, which G() reads. p0(String) writes the rate date that s() reads.
     */
    fun p0(userId: Long)  // userId
    /**
     * Nullable, unlike the other getters. G(Boolean) writes badge instead.
     */
    fun G(): Long?  // userId
    fun f0(languagePairs: LanguagePairsResponse)  // language_pairs_key
    /**
     * Q() reads the pairs f0 writes, while Q(Boolean) writes the muted flag that j() reads.
     */
    fun Q(): LanguagePairsResponse  // language_pairs_key

    /** The stored install id, checked by the splash screen before it fetches one: the same value as n(). */
    fun K(): String = n()

    // The readable names the show details, search and music screens call (storage.LocalStorageInterface,
    // preferences.AppSharedPreferences), each on the member that holds the same key.
    fun isPremium(): Boolean = V()
    /**
     * isPremium, isPremiumUser and isSubscribed all read has_active_subscription through V().
     */
    val isPremiumUser: Boolean get() = V()
    /**
     * These five names all read free_watch_time_key through o(), so they return the same Long.
     */
    fun getFreemiumRemainingTime(): Long = o()
    fun getFreeTrialCount(): Long = o()
    fun freeTimeLeft(): Long = o()
    fun isSubscribed(): Boolean = V()
    fun getRemainingTrialTime(): Long = o()
    /**
     * The setting here is adult_content_blocked_key.
     */
    fun getSettingEnabled(): Boolean = g0()
    fun setSettingEnabled(value: Boolean) = P(value)
    fun getAccessToken(): String? = a0()?.token
    fun getUserId(): Long? = G()
    // The word audio's languages (GetContextWordAudioUseCase): the one studied, and the context's.
    fun getLanguageId(): Int = B()
    fun getContextLanguageId(): Int = e0()

    /** The stored session (a0()), under the name the account screen reads. */
    val accessData: AccessData? get() = a0()

    /** No key holds the user's email on this device, so it is empty. */
    fun getEmail(): String = ""

    // The player's names (storage.LocalStorageInterface in PlayerViewModel), each on the member
    // that holds the same key.
    fun freemiumTimeLeft(): Long = o()
    /**
     * Writes the key o() reads, so every free-time name sees this value.
     */
    fun saveFreemiumTimeLeft(time: Long) = R0(time)
    fun isAutoPauseEnabled(): Boolean = g()
    fun setAutoPauseEnabled(value: Boolean) = N(value)
    fun isOriginalSubtitlesEnabled(): Boolean = H0()
    fun setOriginalSubtitlesEnabled(value: Boolean) = D0(value)
    fun isTranslationEnabled(): Boolean = O0()
    fun setTranslationEnabled(value: Boolean) = O0(value)
    fun learningLanguageId(): Int = B()
    fun nativeLanguageId(): Int = e0()

    /** Whether the auto-pause hint is still to be shown (once). */
    fun shouldShowAutoPauseHint(): Boolean
    /**
     * Abstract, so the implementation must store this value itself.
     */
    fun setShouldShowAutoPauseHint(value: Boolean)

    /** A subtitle word was tapped at least once. */
    fun setWordClicked(value: Boolean)

    /** The end-of-episode quiz was shown at least once. */
    fun setQuizShown(value: Boolean)
}
