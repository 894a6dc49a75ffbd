/*
 * Maps each of 125 layout resource ids to a binding class, so the data binding library can build a
 * binding for an inflated view. A static table gives every layout id a 1-based index.
 * getDataBinder looks up that index, checks the root view's tag, and passes the index and tag to
 * one of three switch methods, each covering a band of 50 indexes. Each switch method builds the
 * binding whose expected root tag matches, or throws. getLayoutId goes the other way, from a root
 * tag back to a layout id, and collectDependencies gives the library one more mapper to consult.
 */
package com.cyreza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.customview.view.constants.LkvdHPYgz;
import androidx.databinding.ViewDataBinding;

import com.facebook.stetho.inspector.cO.OvYjAvMtFqbeoa;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.reviewandlearn.info.constants.ReviewInfoConstants;
import com.cyreza.presentation.reviewandlearn.rate.constants.RateStringConstants;
import com.microsoft.clarity.C9.TLlC.FmEysVJnaFN;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.mb.A0;
import com.microsoft.clarity.mb.B;
import com.microsoft.clarity.mb.B1;
import com.microsoft.clarity.mb.B2;
import com.microsoft.clarity.mb.B3;
import com.microsoft.clarity.mb.C0;
import com.microsoft.clarity.mb.D;
import com.microsoft.clarity.mb.D1;
import com.microsoft.clarity.mb.D2;
import com.microsoft.clarity.mb.D3;
import com.microsoft.clarity.mb.E0;
import com.microsoft.clarity.mb.F;
import com.microsoft.clarity.mb.F1;
import com.microsoft.clarity.mb.F2;
import com.microsoft.clarity.mb.F3;
import com.microsoft.clarity.mb.G0;
import com.microsoft.clarity.mb.H;
import com.microsoft.clarity.mb.H1;
import com.microsoft.clarity.mb.H2;
import com.microsoft.clarity.mb.H3;
import com.microsoft.clarity.mb.I0;
import com.microsoft.clarity.mb.J;
import com.microsoft.clarity.mb.J1;
import com.microsoft.clarity.mb.J2;
import com.microsoft.clarity.mb.J3;
import com.microsoft.clarity.mb.K0;
import com.microsoft.clarity.mb.L;
import com.microsoft.clarity.mb.L1;
import com.microsoft.clarity.mb.L2;
import com.microsoft.clarity.mb.L3;
import com.microsoft.clarity.mb.M0;
import com.microsoft.clarity.mb.N;
import com.microsoft.clarity.mb.N1;
import com.microsoft.clarity.mb.N2;
import com.microsoft.clarity.mb.N3;
import com.microsoft.clarity.mb.O0;
import com.microsoft.clarity.mb.P;
import com.microsoft.clarity.mb.P1;
import com.microsoft.clarity.mb.P2;
import com.microsoft.clarity.mb.P3;
import com.microsoft.clarity.mb.Q0;
import com.microsoft.clarity.mb.R1;
import com.microsoft.clarity.mb.R2;
import com.microsoft.clarity.mb.R3;
import com.microsoft.clarity.mb.S;
import com.microsoft.clarity.mb.S0;
import com.microsoft.clarity.mb.T1;
import com.microsoft.clarity.mb.T2;
import com.microsoft.clarity.mb.U;
import com.microsoft.clarity.mb.U0;
import com.microsoft.clarity.mb.V1;
import com.microsoft.clarity.mb.V2;
import com.microsoft.clarity.mb.W;
import com.microsoft.clarity.mb.W0;
import com.microsoft.clarity.mb.X1;
import com.microsoft.clarity.mb.X2;
import com.microsoft.clarity.mb.Y;
import com.microsoft.clarity.mb.Y0;
import com.microsoft.clarity.mb.Z1;
import com.microsoft.clarity.mb.Z2;
import com.microsoft.clarity.mb.a0;
import com.microsoft.clarity.mb.a1;
import com.microsoft.clarity.mb.b2;
import com.microsoft.clarity.mb.b3;
import com.microsoft.clarity.mb.c0;
import com.microsoft.clarity.mb.c1;
import com.microsoft.clarity.mb.d;
import com.microsoft.clarity.mb.d2;
import com.microsoft.clarity.mb.d3;
import com.microsoft.clarity.mb.e0;
import com.microsoft.clarity.mb.e1;
import com.microsoft.clarity.mb.f;
import com.microsoft.clarity.mb.f2;
import com.microsoft.clarity.mb.f3;
import com.microsoft.clarity.mb.g0;
import com.microsoft.clarity.mb.g1;
import com.microsoft.clarity.mb.h;
import com.microsoft.clarity.mb.h1;
import com.microsoft.clarity.mb.h2;
import com.microsoft.clarity.mb.h3;
import com.microsoft.clarity.mb.i0;
import com.microsoft.clarity.mb.j1;
import com.microsoft.clarity.mb.j2;
import com.microsoft.clarity.mb.j3;
import com.microsoft.clarity.mb.k0;
import com.microsoft.clarity.mb.l;
import com.microsoft.clarity.mb.l1;
import com.microsoft.clarity.mb.l2;
import com.microsoft.clarity.mb.l3;
import com.microsoft.clarity.mb.m0;
import com.microsoft.clarity.mb.n;
import com.microsoft.clarity.mb.n1;
import com.microsoft.clarity.mb.n2;
import com.microsoft.clarity.mb.n3;
import com.microsoft.clarity.mb.o0;
import com.microsoft.clarity.mb.p;
import com.microsoft.clarity.mb.p1;
import com.microsoft.clarity.mb.p2;
import com.microsoft.clarity.mb.p3;
import com.microsoft.clarity.mb.q0;
import com.microsoft.clarity.mb.r;
import com.microsoft.clarity.mb.r1;
import com.microsoft.clarity.mb.r2;
import com.microsoft.clarity.mb.r3;
import com.microsoft.clarity.mb.s0;
import com.microsoft.clarity.mb.t;
import com.microsoft.clarity.mb.t1;
import com.microsoft.clarity.mb.t2;
import com.microsoft.clarity.mb.t3;
import com.microsoft.clarity.mb.u0;
import com.microsoft.clarity.mb.v;
import com.microsoft.clarity.mb.v1;
import com.microsoft.clarity.mb.v2;
import com.microsoft.clarity.mb.v3;
import com.microsoft.clarity.mb.w0;
import com.microsoft.clarity.mb.x;
import com.microsoft.clarity.mb.x1;
import com.microsoft.clarity.mb.x2;
import com.microsoft.clarity.mb.x3;
import com.microsoft.clarity.mb.y0;
import com.microsoft.clarity.mb.z;
import com.microsoft.clarity.mb.z1;
import com.microsoft.clarity.mb.z2;
import com.microsoft.clarity.mb.z3;
import com.microsoft.clarity.ya.PO.RzMj;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the static table is filled once at class initialization, so any
 * instance serves every lookup. The three private switch methods are only reached through the
 * single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are indexes 1 to 125, which the switch methods use as case
     * labels. SparseIntArray.get returns 0 for an absent key, and no stored value is 0, so every
     * method here reads 0 as "not a layout of this mapper".
     */
    private static final SparseIntArray layoutIndexes;

    static {
        // The initial capacity of 125 equals the number of entries put below, so the array does
        // not need to grow while the table is being filled.
        SparseIntArray sparseIntArray = new SparseIntArray(125);
        layoutIndexes = sparseIntArray;
        // Indexes follow the put order with no gaps, and each one must equal the case label that
        // builds that layout's binding. Inserting a layout in the middle means renumbering every
        // later entry and its case. Appending it as 126 places it in the third band, since (126 -
        // 1) / 50 = 2.
        sparseIntArray.put(R.layout.activity_auth, 1);
        sparseIntArray.put(R.layout.activity_home, 2);
        // Index 3 is handled like the others: its case in inflateLayoutGroupOne checks the root
        // tag before building a binding.
        sparseIntArray.put(R.layout.activity_netflix_login, 3);
        sparseIntArray.put(R.layout.activity_onboarding, 4);
        sparseIntArray.put(R.layout.activity_payment_plans, 5);
        sparseIntArray.put(R.layout.activity_preferences, 6);
        sparseIntArray.put(R.layout.activity_single_fragment, 7);
        sparseIntArray.put(R.layout.activity_splash, 8);
        sparseIntArray.put(R.layout.activity_web_view, 9);
        sparseIntArray.put(R.layout.catalog_fragment, 10);
        sparseIntArray.put(R.layout.change_language_fragment, 11);
        sparseIntArray.put(R.layout.change_sub_fragment, 12);
        sparseIntArray.put(R.layout.chip_filter, 13);
        sparseIntArray.put(R.layout.daily_challenge_banner, 14);
        sparseIntArray.put(R.layout.dialog_cancel_quiz, 15);
        sparseIntArray.put(R.layout.dialog_daily_challenge_intro, 16);
        sparseIntArray.put(R.layout.dialog_daily_challenge_starter, 17);
        sparseIntArray.put(R.layout.dialog_game_settings, 18);
        sparseIntArray.put(R.layout.dialog_how_srs_works, 19);
        sparseIntArray.put(R.layout.dialog_music_suggestions, 20);
        sparseIntArray.put(R.layout.dialog_review_and_learn_info, 21);
        sparseIntArray.put(R.layout.dialog_streak, 22);
        sparseIntArray.put(R.layout.dialog_word_details, 23);
        sparseIntArray.put(R.layout.filter_category, 24);
        sparseIntArray.put(R.layout.fluency_level_view_holder_layout, 25);
        sparseIntArray.put(R.layout.fluency_preferences_fragment, 26);
        sparseIntArray.put(R.layout.fragment_account_settings, 27);
        sparseIntArray.put(R.layout.fragment_dialog_after_watch, 28);
        sparseIntArray.put(R.layout.fragment_dialog_after_watch_no_words, 29);
        sparseIntArray.put(R.layout.fragment_dialog_choose_avatar, 30);
        sparseIntArray.put(R.layout.fragment_dialog_choose_season, 31);
        sparseIntArray.put(R.layout.fragment_dialog_expression_details, 32);
        sparseIntArray.put(R.layout.fragment_dialog_playback_speed, 33);
        sparseIntArray.put(R.layout.fragment_dialog_quiz_results, 34);
        sparseIntArray.put(R.layout.fragment_dialog_quizzes, 35);
        sparseIntArray.put(R.layout.fragment_dialog_report_error_success, 36);
        sparseIntArray.put(R.layout.fragment_dialog_say_it, 37);
        sparseIntArray.put(R.layout.fragment_dialog_say_it_result, 38);
        sparseIntArray.put(R.layout.fragment_dialog_say_it_welcome, 39);
        sparseIntArray.put(R.layout.fragment_dialog_subtitles, 40);
        sparseIntArray.put(R.layout.fragment_dialog_translation_error_report, 41);
        sparseIntArray.put(R.layout.fragment_dialog_update_to_premium_recommendation, 42);
        sparseIntArray.put(R.layout.fragment_dialog_upgrade_to_premium, 43);
        sparseIntArray.put(R.layout.fragment_dialog_word_list, 44);
        sparseIntArray.put(R.layout.fragment_dialog_word_master, 45);
        sparseIntArray.put(R.layout.fragment_filter_results, 46);
        sparseIntArray.put(R.layout.fragment_flashcards, 47);
        sparseIntArray.put(R.layout.fragment_get_started, 48);
        sparseIntArray.put(R.layout.fragment_hear_about_us, 49);
        // Index 50 is the last of the first band, because (50 - 1) / 50 = 0 sends it to
        // inflateLayoutGroupOne.
        sparseIntArray.put(R.layout.fragment_music_artist, 50);
        // Index 51 opens the second band, because (51 - 1) / 50 = 1 routes it to
        // inflateLayoutGroupTwo.
        sparseIntArray.put(R.layout.fragment_music_catalog, 51);
        sparseIntArray.put(R.layout.fragment_music_playlist, 52);
        sparseIntArray.put(R.layout.fragment_notification_permission, 53);
        sparseIntArray.put(R.layout.fragment_player, 54);
        // This layout has a default and a landscape variant that share this one id and index 55,
        // so its case accepts either root tag and builds a different binding for each.
        sparseIntArray.put(R.layout.fragment_player_how_it_works, 55);
        sparseIntArray.put(R.layout.fragment_review_and_learn, 56);
        sparseIntArray.put(R.layout.fragment_review_and_learn_word_list, 57);
        sparseIntArray.put(R.layout.fragment_search, 58);
        sparseIntArray.put(R.layout.fragment_settings, 59);
        sparseIntArray.put(R.layout.fragment_show_details, 60);
        sparseIntArray.put(R.layout.fragment_show_details_item, 61);
        sparseIntArray.put(R.layout.fragment_show_details_words_list, 62);
        sparseIntArray.put(R.layout.games_header, 63);
        sparseIntArray.put(R.layout.item_catalog_explore_content, 64);
        sparseIntArray.put(R.layout.item_catalog_nested_category, 65);
        sparseIntArray.put(R.layout.item_catalog_nested_continue_watch, 66);
        sparseIntArray.put(R.layout.item_catalog_nested_list, 67);
        sparseIntArray.put(R.layout.item_catalog_promoted_show_nested_list, 68);
        sparseIntArray.put(R.layout.item_continue_watch_nested_list, 69);
        sparseIntArray.put(R.layout.item_flashcard, 70);
        sparseIntArray.put(R.layout.item_hear_about_us, 71);
        sparseIntArray.put(R.layout.item_holder_episodes_list, 72);
        sparseIntArray.put(R.layout.item_how_srs_works, 73);
        sparseIntArray.put(R.layout.item_how_srs_works_with_icons, 74);
        sparseIntArray.put(R.layout.item_list_show_as_category, 75);
        sparseIntArray.put(R.layout.item_music_artist_inner, 76);
        sparseIntArray.put(R.layout.item_music_artist_outer, 77);
        sparseIntArray.put(R.layout.item_music_banners_inner, 78);
        sparseIntArray.put(R.layout.item_music_catalog_banner_outer, 79);
        sparseIntArray.put(R.layout.item_music_playlist_inner, 80);
        sparseIntArray.put(R.layout.item_music_playlist_outer, 81);
        sparseIntArray.put(R.layout.item_music_song_inner, 82);
        sparseIntArray.put(R.layout.item_music_song_outer, 83);
        sparseIntArray.put(R.layout.item_music_suggestion, 84);
        sparseIntArray.put(R.layout.item_onboarding_video, 85);
        sparseIntArray.put(R.layout.item_popular_song, 86);
        sparseIntArray.put(R.layout.item_portrait_thumbnail_nested, 87);
        sparseIntArray.put(R.layout.item_practice_word, 88);
        sparseIntArray.put(R.layout.item_promoted_shows_nested, 89);
        sparseIntArray.put(R.layout.item_quiz_card, 90);
        sparseIntArray.put(R.layout.item_quiz_result, 91);
        sparseIntArray.put(R.layout.item_review_and_learn_challenge, 92);
        sparseIntArray.put(R.layout.item_search_bar, 93);
        sparseIntArray.put(R.layout.item_search_result, 94);
        sparseIntArray.put(R.layout.item_settings_link, 95);
        sparseIntArray.put(R.layout.item_settins_logout, 96);
        sparseIntArray.put(R.layout.item_settins_netflix_logout, 97);
        sparseIntArray.put(R.layout.item_show_as_category, 98);
        sparseIntArray.put(R.layout.item_top10, 99);
        // Index 100 closes the second band, since (100 - 1) / 50 = 1.
        sparseIntArray.put(R.layout.item_transcript, 100);
        // Index 101 starts the third band, since (101 - 1) / 50 = 2.
        sparseIntArray.put(R.layout.item_upgrade_to_freemium_kids, 101);
        sparseIntArray.put(R.layout.item_vocabulary_header, 102);
        sparseIntArray.put(R.layout.item_word_details, 103);
        sparseIntArray.put(R.layout.item_wordmaster_card, 104);
        sparseIntArray.put(R.layout.language_preferences_fragment, 105);
        sparseIntArray.put(R.layout.language_view_holder_layout, 106);
        sparseIntArray.put(R.layout.main_auth_fragment, 107);
        sparseIntArray.put(R.layout.name_fragment, 108);
        sparseIntArray.put(R.layout.no_internet_connection, 109);
        sparseIntArray.put(R.layout.no_internet_connection_land, 110);
        sparseIntArray.put(R.layout.quiz_answer_card, 111);
        sparseIntArray.put(R.layout.radio_button_choose_season, 112);
        sparseIntArray.put(R.layout.rate_with_buttons_layot, 113);
        sparseIntArray.put(R.layout.reith_bottom_sheet, 114);
        sparseIntArray.put(R.layout.reith_with_star_layout, 115);
        sparseIntArray.put(R.layout.search_bar_view, 116);
        sparseIntArray.put(R.layout.sign_in_fragment, 117);
        sparseIntArray.put(R.layout.view_bottom_tag, 118);
        sparseIntArray.put(R.layout.view_monthly_payment, 119);
        sparseIntArray.put(R.layout.view_tag, 120);
        sparseIntArray.put(R.layout.view_word_click_count, 121);
        sparseIntArray.put(R.layout.view_yearly_payment, 122);
        sparseIntArray.put(R.layout.voice_record_layout, 123);
        sparseIntArray.put(R.layout.word_master_answer_card, 124);
        // This is the highest index. inflateLayoutGroupThree's switch ends at case 125, so only
        // part of its band from 101 to 150 is filled.
        sparseIntArray.put(R.layout.word_popup_view_layout, 125);
    }

    /**
     * Builds the binding for indexes 1 to 50. For each index the view's tag must equal that
     * layout's root tag "layout/<name>_0"; a match returns a new binding built from the component
     * and the view. A mismatch throws IllegalArgumentException naming the layout and echoing the
     * tag. equals is called on the literal, so a tag that is not a String simply fails to match
     * instead of causing a cast error, and StringBuilder.append(Object) prints it through
     * toString. An index outside 1 to 50 falls to the default and yields null.
     */
    private ViewDataBinding inflateLayoutGroupOne(DataBindingComponent dataBindingComponent, View view, int i, Object tag) {
        // i is the table index that getDataBinder has already looked up, not the layout id itself.
        switch (i) {
            // Index 1, activity_auth: a matching root tag gives a new b. Any other tag, even one
            // differing only in its "_0" suffix, ends in the exception below.
            case 1:
                if ("layout/activity_auth_0".equals(tag)) {
                    return new com.microsoft.clarity.mb.b(dataBindingComponent, view);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_auth is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            // Index 2, activity_home: the comparison is exact, so a tag differing only in case or
            // whitespace throws; a match builds d.
            case 2:
                if ("layout/activity_home_0".equals(tag)) {
                    return new d(dataBindingComponent, view);
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("The tag for activity_home is invalid. Received: ");
                sb2.append(tag);
                throw new IllegalArgumentException(sb2.toString());
            // Index 3: same check against its own root tag; a match builds f, and a wrong tag
            // produces a message naming the layout.
            case 3:
                if ("layout/activity_netflix_login_0".equals(tag)) {
                    return new f(dataBindingComponent, view);
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("The tag for activity_netflix_login is invalid. Received: ");
                sb3.append(tag);
                throw new IllegalArgumentException(sb3.toString());
            // Index 4, activity_onboarding: R.layout.activity_onboarding reaches here because the
            // table maps it to 4 and (4 - 1) / 50 = 0. A match builds h.
            case 4:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new h(dataBindingComponent, view);
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("The tag for activity_onboarding is invalid. Received: ");
                sb4.append(tag);
                throw new IllegalArgumentException(sb4.toString());
            // Index 5, activity_payment_plans: a match builds j; a mismatched tag is echoed after
            // the fixed prefix.
            case 5:
                if ("layout/activity_payment_plans_0".equals(tag)) {
                    return new com.microsoft.clarity.mb.j(dataBindingComponent, view);
                }
                StringBuilder sb5 = new StringBuilder();
                sb5.append("The tag for activity_payment_plans is invalid. Received: ");
                sb5.append(tag);
                throw new IllegalArgumentException(sb5.toString());
            // Index 6, activity_preferences: only "layout/activity_preferences_0" is accepted, and
            // it builds l.
            case 6:
                if ("layout/activity_preferences_0".equals(tag)) {
                    return new l(dataBindingComponent, view);
                }
                StringBuilder sb6 = new StringBuilder();
                sb6.append("The tag for activity_preferences is invalid. Received: ");
                sb6.append(tag);
                throw new IllegalArgumentException(sb6.toString());
            // Index 7, activity_single_fragment: builds n on a matching tag and throws on any
            // other.
            case 7:
                if ("layout/activity_single_fragment_0".equals(tag)) {
                    return new n(dataBindingComponent, view);
                }
                StringBuilder sb7 = new StringBuilder();
                sb7.append("The tag for activity_single_fragment is invalid. Received: ");
                sb7.append(tag);
                throw new IllegalArgumentException(sb7.toString());
            // Index 8, activity_splash: a match constructs p from the component and view.
            case 8:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new p(dataBindingComponent, view);
                }
                StringBuilder sb8 = new StringBuilder();
                sb8.append("The tag for activity_splash is invalid. Received: ");
                sb8.append(tag);
                throw new IllegalArgumentException(sb8.toString());
            // Index 9, activity_web_view: a match builds r; the exception text carries the
            // received tag for diagnosis.
            case 9:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new r(dataBindingComponent, view);
                }
                StringBuilder sb9 = new StringBuilder();
                sb9.append("The tag for activity_web_view is invalid. Received: ");
                sb9.append(tag);
                throw new IllegalArgumentException(sb9.toString());
            // Index 10, catalog_fragment: a match builds t; a mismatch throws with the prefix
            // built below.
            case 10:
                if ("layout/catalog_fragment_0".equals(tag)) {
                    return new t(dataBindingComponent, view);
                }
                StringBuilder sb10 = new StringBuilder();
                // The message prefix here comes from a constant in another class rather than an
                // inline literal, so the text thrown for index 10 is whatever that constant holds,
                // followed by the tag.
                sb10.append(RzMj.CjTApnqyS);
                sb10.append(tag);
                throw new IllegalArgumentException(sb10.toString());
            // Index 11, change_language_fragment: a match builds v.
            case 11:
                if ("layout/change_language_fragment_0".equals(tag)) {
                    return new v(dataBindingComponent, view);
                }
                StringBuilder sb11 = new StringBuilder();
                sb11.append("The tag for change_language_fragment is invalid. Received: ");
                sb11.append(tag);
                throw new IllegalArgumentException(sb11.toString());
            // Index 12, change_sub_fragment: a match builds x; any other tag throws.
            case 12:
                if ("layout/change_sub_fragment_0".equals(tag)) {
                    return new x(dataBindingComponent, view);
                }
                StringBuilder sb12 = new StringBuilder();
                sb12.append("The tag for change_sub_fragment is invalid. Received: ");
                sb12.append(tag);
                throw new IllegalArgumentException(sb12.toString());
            // Index 13, chip_filter: the accepted tag is "layout/chip_filter_0", which builds z.
            case 13:
                if ("layout/chip_filter_0".equals(tag)) {
                    return new z(dataBindingComponent, view);
                }
                StringBuilder sb13 = new StringBuilder();
                sb13.append("The tag for chip_filter is invalid. Received: ");
                sb13.append(tag);
                throw new IllegalArgumentException(sb13.toString());
            // Index 14, daily_challenge_banner: a match builds B.
            case 14:
                if ("layout/daily_challenge_banner_0".equals(tag)) {
                    return new B(dataBindingComponent, view);
                }
                StringBuilder sb14 = new StringBuilder();
                sb14.append("The tag for daily_challenge_banner is invalid. Received: ");
                sb14.append(tag);
                throw new IllegalArgumentException(sb14.toString());
            // Index 15, dialog_cancel_quiz: a match builds D; a wrong tag is reported after the
            // layout name.
            case 15:
                if ("layout/dialog_cancel_quiz_0".equals(tag)) {
                    return new D(dataBindingComponent, view);
                }
                StringBuilder sb15 = new StringBuilder();
                sb15.append("The tag for dialog_cancel_quiz is invalid. Received: ");
                sb15.append(tag);
                throw new IllegalArgumentException(sb15.toString());
            // Index 16, dialog_daily_challenge_intro: a match builds F.
            case 16:
                if ("layout/dialog_daily_challenge_intro_0".equals(tag)) {
                    return new F(dataBindingComponent, view);
                }
                StringBuilder sb16 = new StringBuilder();
                sb16.append("The tag for dialog_daily_challenge_intro is invalid. Received: ");
                sb16.append(tag);
                throw new IllegalArgumentException(sb16.toString());
            // Index 17, dialog_daily_challenge_starter: a match builds H; this tag differs from
            // index 16's only in its last word, so the two cannot be swapped.
            case 17:
                if ("layout/dialog_daily_challenge_starter_0".equals(tag)) {
                    return new H(dataBindingComponent, view);
                }
                StringBuilder sb17 = new StringBuilder();
                sb17.append("The tag for dialog_daily_challenge_starter is invalid. Received: ");
                sb17.append(tag);
                throw new IllegalArgumentException(sb17.toString());
            // Index 18, dialog_game_settings: a match builds J.
            case 18:
                if ("layout/dialog_game_settings_0".equals(tag)) {
                    return new J(dataBindingComponent, view);
                }
                StringBuilder sb18 = new StringBuilder();
                sb18.append("The tag for dialog_game_settings is invalid. Received: ");
                sb18.append(tag);
                throw new IllegalArgumentException(sb18.toString());
            // Index 19, dialog_how_srs_works: a match builds L; any other tag throws.
            case 19:
                if ("layout/dialog_how_srs_works_0".equals(tag)) {
                    return new L(dataBindingComponent, view);
                }
                StringBuilder sb19 = new StringBuilder();
                sb19.append("The tag for dialog_how_srs_works is invalid. Received: ");
                sb19.append(tag);
                throw new IllegalArgumentException(sb19.toString());
            // Index 20, dialog_music_suggestions: a match builds N.
            case 20:
                if ("layout/dialog_music_suggestions_0".equals(tag)) {
                    return new N(dataBindingComponent, view);
                }
                StringBuilder sb20 = new StringBuilder();
                sb20.append("The tag for dialog_music_suggestions is invalid. Received: ");
                sb20.append(tag);
                throw new IllegalArgumentException(sb20.toString());
            // Index 21, dialog_review_and_learn_info: a match builds P; the failure text is
            // assembled below from a named constant.
            case 21:
                if ("layout/dialog_review_and_learn_info_0".equals(tag)) {
                    return new P(dataBindingComponent, view);
                }
                StringBuilder sb21 = new StringBuilder();
                // The prefix is ReviewInfoConstants.INFO_TAG_ERROR instead of a literal, so
                // changing that constant changes this exception's text.
                sb21.append(ReviewInfoConstants.INFO_TAG_ERROR);
                sb21.append(tag);
                throw new IllegalArgumentException(sb21.toString());
            // Index 22, dialog_streak: a match builds S.
            case 22:
                if ("layout/dialog_streak_0".equals(tag)) {
                    return new S(dataBindingComponent, view);
                }
                StringBuilder sb22 = new StringBuilder();
                sb22.append("The tag for dialog_streak is invalid. Received: ");
                sb22.append(tag);
                throw new IllegalArgumentException(sb22.toString());
            // Index 23, dialog_word_details: a match builds U; any other tag throws.
            case 23:
                if ("layout/dialog_word_details_0".equals(tag)) {
                    return new U(dataBindingComponent, view);
                }
                StringBuilder sb23 = new StringBuilder();
                sb23.append("The tag for dialog_word_details is invalid. Received: ");
                sb23.append(tag);
                throw new IllegalArgumentException(sb23.toString());
            // Index 24, filter_category: a match builds W.
            case 24:
                if ("layout/filter_category_0".equals(tag)) {
                    return new W(dataBindingComponent, view);
                }
                StringBuilder sb24 = new StringBuilder();
                sb24.append("The tag for filter_category is invalid. Received: ");
                sb24.append(tag);
                throw new IllegalArgumentException(sb24.toString());
            // Index 25, fluency_level_view_holder_layout: a match builds Y.
            case 25:
                if ("layout/fluency_level_view_holder_layout_0".equals(tag)) {
                    return new Y(dataBindingComponent, view);
                }
                StringBuilder sb25 = new StringBuilder();
                sb25.append("The tag for fluency_level_view_holder_layout is invalid. Received: ");
                sb25.append(tag);
                throw new IllegalArgumentException(sb25.toString());
            // Index 26, fluency_preferences_fragment: a match builds a0.
            case 26:
                if ("layout/fluency_preferences_fragment_0".equals(tag)) {
                    return new a0(dataBindingComponent, view);
                }
                StringBuilder sb26 = new StringBuilder();
                sb26.append("The tag for fluency_preferences_fragment is invalid. Received: ");
                sb26.append(tag);
                throw new IllegalArgumentException(sb26.toString());
            // Index 27, fragment_account_settings: a match builds c0; a wrong tag throws with the
            // tag appended.
            case 27:
                if ("layout/fragment_account_settings_0".equals(tag)) {
                    return new c0(dataBindingComponent, view);
                }
                StringBuilder sb27 = new StringBuilder();
                sb27.append("The tag for fragment_account_settings is invalid. Received: ");
                sb27.append(tag);
                throw new IllegalArgumentException(sb27.toString());
            // Index 28, fragment_dialog_after_watch: a match builds e0. Index 29's tag only
            // extends this name, and since equals is exact, neither tag matches the other's case.
            case 28:
                if ("layout/fragment_dialog_after_watch_0".equals(tag)) {
                    return new e0(dataBindingComponent, view);
                }
                StringBuilder sb28 = new StringBuilder();
                sb28.append("The tag for fragment_dialog_after_watch is invalid. Received: ");
                sb28.append(tag);
                throw new IllegalArgumentException(sb28.toString());
            // Index 29, fragment_dialog_after_watch_no_words: a match builds g0.
            case 29:
                if ("layout/fragment_dialog_after_watch_no_words_0".equals(tag)) {
                    return new g0(dataBindingComponent, view);
                }
                StringBuilder sb29 = new StringBuilder();
                sb29.append("The tag for fragment_dialog_after_watch_no_words is invalid. Received: ");
                sb29.append(tag);
                throw new IllegalArgumentException(sb29.toString());
            // Index 30, fragment_dialog_choose_avatar: a match builds i0.
            case 30:
                if ("layout/fragment_dialog_choose_avatar_0".equals(tag)) {
                    return new i0(dataBindingComponent, view);
                }
                StringBuilder sb30 = new StringBuilder();
                sb30.append("The tag for fragment_dialog_choose_avatar is invalid. Received: ");
                sb30.append(tag);
                throw new IllegalArgumentException(sb30.toString());
            // Index 31, fragment_dialog_choose_season: a match builds k0; any other tag throws.
            case 31:
                if ("layout/fragment_dialog_choose_season_0".equals(tag)) {
                    return new k0(dataBindingComponent, view);
                }
                StringBuilder sb31 = new StringBuilder();
                sb31.append("The tag for fragment_dialog_choose_season is invalid. Received: ");
                sb31.append(tag);
                throw new IllegalArgumentException(sb31.toString());
            // Index 32, fragment_dialog_expression_details: a match builds m0.
            case 32:
                if ("layout/fragment_dialog_expression_details_0".equals(tag)) {
                    return new m0(dataBindingComponent, view);
                }
                StringBuilder sb32 = new StringBuilder();
                sb32.append("The tag for fragment_dialog_expression_details is invalid. Received: ");
                sb32.append(tag);
                throw new IllegalArgumentException(sb32.toString());
            // Index 33, fragment_dialog_playback_speed: a match builds o0.
            case 33:
                if ("layout/fragment_dialog_playback_speed_0".equals(tag)) {
                    return new o0(dataBindingComponent, view);
                }
                StringBuilder sb33 = new StringBuilder();
                sb33.append("The tag for fragment_dialog_playback_speed is invalid. Received: ");
                sb33.append(tag);
                throw new IllegalArgumentException(sb33.toString());
            // Index 34, fragment_dialog_quiz_results: a match builds q0.
            case 34:
                if ("layout/fragment_dialog_quiz_results_0".equals(tag)) {
                    return new q0(dataBindingComponent, view);
                }
                StringBuilder sb34 = new StringBuilder();
                sb34.append("The tag for fragment_dialog_quiz_results is invalid. Received: ");
                sb34.append(tag);
                throw new IllegalArgumentException(sb34.toString());
            // Index 35, fragment_dialog_quizzes: a match builds s0; a mismatch is reported with
            // the received tag.
            case 35:
                if ("layout/fragment_dialog_quizzes_0".equals(tag)) {
                    return new s0(dataBindingComponent, view);
                }
                StringBuilder sb35 = new StringBuilder();
                sb35.append("The tag for fragment_dialog_quizzes is invalid. Received: ");
                sb35.append(tag);
                throw new IllegalArgumentException(sb35.toString());
            // Index 36, fragment_dialog_report_error_success: a match builds u0.
            case 36:
                if ("layout/fragment_dialog_report_error_success_0".equals(tag)) {
                    return new u0(dataBindingComponent, view);
                }
                StringBuilder sb36 = new StringBuilder();
                sb36.append("The tag for fragment_dialog_report_error_success is invalid. Received: ");
                sb36.append(tag);
                throw new IllegalArgumentException(sb36.toString());
            // Index 37, fragment_dialog_say_it: a match builds w0. Indexes 38 and 39 have longer
            // tags that begin the same way, but exact comparison keeps them apart.
            case 37:
                if ("layout/fragment_dialog_say_it_0".equals(tag)) {
                    return new w0(dataBindingComponent, view);
                }
                StringBuilder sb37 = new StringBuilder();
                sb37.append("The tag for fragment_dialog_say_it is invalid. Received: ");
                sb37.append(tag);
                throw new IllegalArgumentException(sb37.toString());
            // Index 38, fragment_dialog_say_it_result: a match builds y0.
            case 38:
                if ("layout/fragment_dialog_say_it_result_0".equals(tag)) {
                    return new y0(dataBindingComponent, view);
                }
                StringBuilder sb38 = new StringBuilder();
                sb38.append("The tag for fragment_dialog_say_it_result is invalid. Received: ");
                sb38.append(tag);
                throw new IllegalArgumentException(sb38.toString());
            // Index 39, fragment_dialog_say_it_welcome: a match builds A0.
            case 39:
                if ("layout/fragment_dialog_say_it_welcome_0".equals(tag)) {
                    return new A0(dataBindingComponent, view);
                }
                StringBuilder sb39 = new StringBuilder();
                sb39.append("The tag for fragment_dialog_say_it_welcome is invalid. Received: ");
                sb39.append(tag);
                throw new IllegalArgumentException(sb39.toString());
            // Index 40, fragment_dialog_subtitles: a match builds C0; any other tag throws.
            case 40:
                if ("layout/fragment_dialog_subtitles_0".equals(tag)) {
                    return new C0(dataBindingComponent, view);
                }
                StringBuilder sb40 = new StringBuilder();
                sb40.append("The tag for fragment_dialog_subtitles is invalid. Received: ");
                sb40.append(tag);
                throw new IllegalArgumentException(sb40.toString());
            // Index 41, fragment_dialog_translation_error_report: a match builds E0.
            case 41:
                if ("layout/fragment_dialog_translation_error_report_0".equals(tag)) {
                    return new E0(dataBindingComponent, view);
                }
                StringBuilder sb41 = new StringBuilder();
                sb41.append("The tag for fragment_dialog_translation_error_report is invalid. Received: ");
                sb41.append(tag);
                throw new IllegalArgumentException(sb41.toString());
            // Index 42, fragment_dialog_update_to_premium_recommendation: a match builds G0.
            case 42:
                if ("layout/fragment_dialog_update_to_premium_recommendation_0".equals(tag)) {
                    return new G0(dataBindingComponent, view);
                }
                StringBuilder sb42 = new StringBuilder();
                sb42.append("The tag for fragment_dialog_update_to_premium_recommendation is invalid. Received: ");
                sb42.append(tag);
                throw new IllegalArgumentException(sb42.toString());
            // Index 43, fragment_dialog_upgrade_to_premium: the accepted tag is read from a
            // constant, and a match builds I0.
            case 43:
                // Matching depends on RateStringConstants.UPGRADE_TO_PREMIUM_LAYOUT_TAG being
                // equal to the root tag that the inflated layout carries. If the two differ, every
                // view of this layout throws below.
                if (RateStringConstants.UPGRADE_TO_PREMIUM_LAYOUT_TAG.equals(tag)) {
                    return new I0(dataBindingComponent, view);
                }
                StringBuilder sb43 = new StringBuilder();
                sb43.append("The tag for fragment_dialog_upgrade_to_premium is invalid. Received: ");
                sb43.append(tag);
                throw new IllegalArgumentException(sb43.toString());
            // Index 44, fragment_dialog_word_list: a match builds K0.
            case 44:
                if ("layout/fragment_dialog_word_list_0".equals(tag)) {
                    return new K0(dataBindingComponent, view);
                }
                StringBuilder sb44 = new StringBuilder();
                sb44.append("The tag for fragment_dialog_word_list is invalid. Received: ");
                sb44.append(tag);
                throw new IllegalArgumentException(sb44.toString());
            // Index 45, fragment_dialog_word_master: a match builds M0; any other tag throws.
            case 45:
                if ("layout/fragment_dialog_word_master_0".equals(tag)) {
                    return new M0(dataBindingComponent, view);
                }
                StringBuilder sb45 = new StringBuilder();
                sb45.append("The tag for fragment_dialog_word_master is invalid. Received: ");
                sb45.append(tag);
                throw new IllegalArgumentException(sb45.toString());
            // Index 46, fragment_filter_results: a match builds O0.
            case 46:
                if ("layout/fragment_filter_results_0".equals(tag)) {
                    return new O0(dataBindingComponent, view);
                }
                StringBuilder sb46 = new StringBuilder();
                sb46.append("The tag for fragment_filter_results is invalid. Received: ");
                sb46.append(tag);
                throw new IllegalArgumentException(sb46.toString());
            // Index 47, fragment_flashcards: a match builds Q0.
            case 47:
                if ("layout/fragment_flashcards_0".equals(tag)) {
                    return new Q0(dataBindingComponent, view);
                }
                StringBuilder sb47 = new StringBuilder();
                sb47.append("The tag for fragment_flashcards is invalid. Received: ");
                sb47.append(tag);
                throw new IllegalArgumentException(sb47.toString());
            // Index 48, fragment_get_started: a match builds S0.
            case 48:
                if ("layout/fragment_get_started_0".equals(tag)) {
                    return new S0(dataBindingComponent, view);
                }
                StringBuilder sb48 = new StringBuilder();
                sb48.append("The tag for fragment_get_started is invalid. Received: ");
                sb48.append(tag);
                throw new IllegalArgumentException(sb48.toString());
            // Index 49, fragment_hear_about_us: a match builds U0; the error text names the layout
            // and the tag received.
            case 49:
                if ("layout/fragment_hear_about_us_0".equals(tag)) {
                    return new U0(dataBindingComponent, view);
                }
                StringBuilder sb49 = new StringBuilder();
                sb49.append("The tag for fragment_hear_about_us is invalid. Received: ");
                sb49.append(tag);
                throw new IllegalArgumentException(sb49.toString());
            // Index 50, fragment_music_artist, is the last case of this band: (50 - 1) / 50 = 0. A
            // match builds W0.
            case 50:
                if ("layout/fragment_music_artist_0".equals(tag)) {
                    return new W0(dataBindingComponent, view);
                }
                StringBuilder sb50 = new StringBuilder();
                sb50.append("The tag for fragment_music_artist is invalid. Received: ");
                sb50.append(tag);
                throw new IllegalArgumentException(sb50.toString());
            // Reached only for an index with no case here. getDataBinder sends this method only 1
            // to 50, so null would mean the table and the cases disagree.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for indexes 101 to 125, using the same rule as the first band: one accepted
     * root tag per index, a new binding on a match, and IllegalArgumentException with the received
     * tag otherwise. Indexes 126 to 150 would also be routed here by getDataBinder, but they have
     * no case and return null.
     */
    private ViewDataBinding inflateLayoutGroupThree(DataBindingComponent dataBindingComponent, View view, int i, Object tag) {
        switch (i) {
            // Index 101, item_upgrade_to_freemium_kids: a match builds V2.
            case 101:
                if ("layout/item_upgrade_to_freemium_kids_0".equals(tag)) {
                    return new V2(dataBindingComponent, view);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for item_upgrade_to_freemium_kids is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            // Index 102, item_vocabulary_header: a match builds X2; any other tag throws.
            case 102:
                if ("layout/item_vocabulary_header_0".equals(tag)) {
                    return new X2(dataBindingComponent, view);
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("The tag for item_vocabulary_header is invalid. Received: ");
                sb2.append(tag);
                throw new IllegalArgumentException(sb2.toString());
            // Index 103, item_word_details: a match builds Z2. This tag differs from index 23's
            // dialog_word_details, so each view resolves to only one of them.
            case 103:
                if ("layout/item_word_details_0".equals(tag)) {
                    return new Z2(dataBindingComponent, view);
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("The tag for item_word_details is invalid. Received: ");
                sb3.append(tag);
                throw new IllegalArgumentException(sb3.toString());
            // Index 104, item_wordmaster_card: a match builds b3.
            case 104:
                if ("layout/item_wordmaster_card_0".equals(tag)) {
                    return new b3(dataBindingComponent, view);
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("The tag for item_wordmaster_card is invalid. Received: ");
                sb4.append(tag);
                throw new IllegalArgumentException(sb4.toString());
            // Index 105, language_preferences_fragment: a match builds d3.
            case 105:
                if ("layout/language_preferences_fragment_0".equals(tag)) {
                    return new d3(dataBindingComponent, view);
                }
                StringBuilder sb5 = new StringBuilder();
                sb5.append("The tag for language_preferences_fragment is invalid. Received: ");
                sb5.append(tag);
                throw new IllegalArgumentException(sb5.toString());
            // Index 106, language_view_holder_layout: a match builds f3; a wrong tag throws with
            // it appended.
            case 106:
                if ("layout/language_view_holder_layout_0".equals(tag)) {
                    return new f3(dataBindingComponent, view);
                }
                StringBuilder sb6 = new StringBuilder();
                sb6.append("The tag for language_view_holder_layout is invalid. Received: ");
                sb6.append(tag);
                throw new IllegalArgumentException(sb6.toString());
            // Index 107, main_auth_fragment: a match builds h3.
            case 107:
                if ("layout/main_auth_fragment_0".equals(tag)) {
                    return new h3(dataBindingComponent, view);
                }
                StringBuilder sb7 = new StringBuilder();
                sb7.append("The tag for main_auth_fragment is invalid. Received: ");
                sb7.append(tag);
                throw new IllegalArgumentException(sb7.toString());
            // Index 108, name_fragment: a match builds j3.
            case 108:
                if ("layout/name_fragment_0".equals(tag)) {
                    return new j3(dataBindingComponent, view);
                }
                StringBuilder sb8 = new StringBuilder();
                sb8.append("The tag for name_fragment is invalid. Received: ");
                sb8.append(tag);
                throw new IllegalArgumentException(sb8.toString());
            // Index 109, no_internet_connection: a match builds l3. The landscape layout at 110
            // has its own id and index, so it is not a tag variant of this case.
            case 109:
                if ("layout/no_internet_connection_0".equals(tag)) {
                    return new l3(dataBindingComponent, view);
                }
                StringBuilder sb9 = new StringBuilder();
                sb9.append("The tag for no_internet_connection is invalid. Received: ");
                sb9.append(tag);
                throw new IllegalArgumentException(sb9.toString());
            // Index 110, no_internet_connection_land: a match builds n3.
            case 110:
                if ("layout/no_internet_connection_land_0".equals(tag)) {
                    return new n3(dataBindingComponent, view);
                }
                StringBuilder sb10 = new StringBuilder();
                sb10.append("The tag for no_internet_connection_land is invalid. Received: ");
                sb10.append(tag);
                throw new IllegalArgumentException(sb10.toString());
            // Index 111, quiz_answer_card: a match builds p3; any other tag throws.
            case 111:
                if ("layout/quiz_answer_card_0".equals(tag)) {
                    return new p3(dataBindingComponent, view);
                }
                StringBuilder sb11 = new StringBuilder();
                sb11.append("The tag for quiz_answer_card is invalid. Received: ");
                sb11.append(tag);
                throw new IllegalArgumentException(sb11.toString());
            // Index 112, radio_button_choose_season: a match builds r3.
            case 112:
                if ("layout/radio_button_choose_season_0".equals(tag)) {
                    return new r3(dataBindingComponent, view);
                }
                StringBuilder sb12 = new StringBuilder();
                sb12.append("The tag for radio_button_choose_season is invalid. Received: ");
                sb12.append(tag);
                throw new IllegalArgumentException(sb12.toString());
            // Index 113, rate_with_buttons_layot: the tag carries the same spelling as the table
            // entry, and a match builds t3.
            case 113:
                if ("layout/rate_with_buttons_layot_0".equals(tag)) {
                    return new t3(dataBindingComponent, view);
                }
                StringBuilder sb13 = new StringBuilder();
                sb13.append("The tag for rate_with_buttons_layot is invalid. Received: ");
                sb13.append(tag);
                throw new IllegalArgumentException(sb13.toString());
            // Index 114, reith_bottom_sheet: a match builds v3.
            case 114:
                if ("layout/reith_bottom_sheet_0".equals(tag)) {
                    return new v3(dataBindingComponent, view);
                }
                StringBuilder sb14 = new StringBuilder();
                sb14.append("The tag for reith_bottom_sheet is invalid. Received: ");
                sb14.append(tag);
                throw new IllegalArgumentException(sb14.toString());
            // Index 115, reith_with_star_layout: a match builds x3; any other tag throws.
            case 115:
                if ("layout/reith_with_star_layout_0".equals(tag)) {
                    return new x3(dataBindingComponent, view);
                }
                StringBuilder sb15 = new StringBuilder();
                sb15.append("The tag for reith_with_star_layout is invalid. Received: ");
                sb15.append(tag);
                throw new IllegalArgumentException(sb15.toString());
            // Index 116, search_bar_view: a match builds z3. This tag differs from index 93's
            // item_search_bar.
            case 116:
                if ("layout/search_bar_view_0".equals(tag)) {
                    return new z3(dataBindingComponent, view);
                }
                StringBuilder sb16 = new StringBuilder();
                sb16.append("The tag for search_bar_view is invalid. Received: ");
                sb16.append(tag);
                throw new IllegalArgumentException(sb16.toString());
            // Index 117, sign_in_fragment: a match builds B3.
            case 117:
                if ("layout/sign_in_fragment_0".equals(tag)) {
                    return new B3(dataBindingComponent, view);
                }
                StringBuilder sb24 = new StringBuilder();
                sb24.append("The tag for sign_in_fragment is invalid. Received: ");
                sb24.append(tag);
                throw new IllegalArgumentException(sb24.toString());
            // Index 118, view_bottom_tag: a match builds D3.
            case 118:
                if ("layout/view_bottom_tag_0".equals(tag)) {
                    return new D3(dataBindingComponent, view);
                }
                StringBuilder sb17 = new StringBuilder();
                sb17.append("The tag for view_bottom_tag is invalid. Received: ");
                sb17.append(tag);
                throw new IllegalArgumentException(sb17.toString());
            // Index 119, view_monthly_payment: a match builds F3; a mismatch throws with the
            // prefix set below.
            case 119:
                if ("layout/view_monthly_payment_0".equals(tag)) {
                    return new F3(dataBindingComponent, view);
                }
                StringBuilder sb18 = new StringBuilder();
                // The prefix here is a constant from another class rather than an inline literal,
                // so this message's wording depends on that constant and is followed by the tag.
                sb18.append(FmEysVJnaFN.wPFfSr);
                sb18.append(tag);
                throw new IllegalArgumentException(sb18.toString());
            // Index 120, view_tag: a match builds H3.
            case 120:
                if ("layout/view_tag_0".equals(tag)) {
                    return new H3(dataBindingComponent, view);
                }
                StringBuilder sb19 = new StringBuilder();
                sb19.append("The tag for view_tag is invalid. Received: ");
                sb19.append(tag);
                throw new IllegalArgumentException(sb19.toString());
            // Index 121, view_word_click_count: a match builds J3; any other tag throws.
            case 121:
                if ("layout/view_word_click_count_0".equals(tag)) {
                    return new J3(dataBindingComponent, view);
                }
                StringBuilder sb25 = new StringBuilder();
                sb25.append("The tag for view_word_click_count is invalid. Received: ");
                sb25.append(tag);
                throw new IllegalArgumentException(sb25.toString());
            // Index 122, view_yearly_payment: a match builds L3.
            case 122:
                if ("layout/view_yearly_payment_0".equals(tag)) {
                    return new L3(dataBindingComponent, view);
                }
                StringBuilder sb20 = new StringBuilder();
                sb20.append("The tag for view_yearly_payment is invalid. Received: ");
                sb20.append(tag);
                throw new IllegalArgumentException(sb20.toString());
            // Index 123, voice_record_layout: a match builds N3.
            case 123:
                if ("layout/voice_record_layout_0".equals(tag)) {
                    return new N3(dataBindingComponent, view);
                }
                StringBuilder sb21 = new StringBuilder();
                sb21.append("The tag for voice_record_layout is invalid. Received: ");
                sb21.append(tag);
                throw new IllegalArgumentException(sb21.toString());
            // Index 124, word_master_answer_card: a match builds P3.
            case 124:
                if ("layout/word_master_answer_card_0".equals(tag)) {
                    return new P3(dataBindingComponent, view);
                }
                StringBuilder sb22 = new StringBuilder();
                sb22.append("The tag for word_master_answer_card is invalid. Received: ");
                sb22.append(tag);
                throw new IllegalArgumentException(sb22.toString());
            // Index 125, word_popup_view_layout, is the last case: (125 - 1) / 50 = 2. A match
            // builds R3.
            case 125:
                if ("layout/word_popup_view_layout_0".equals(tag)) {
                    return new R3(dataBindingComponent, view);
                }
                StringBuilder sb23 = new StringBuilder();
                sb23.append("The tag for word_popup_view_layout is invalid. Received: ");
                sb23.append(tag);
                throw new IllegalArgumentException(sb23.toString());
            // Returns null for any index in 101 to 150 without a case; today that is 126 to 150,
            // none of which the table assigns.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for indexes 51 to 100 with the same tag check as the other bands. Case 55 is
     * the only index in this mapper that accepts two different root tags.
     */
    private ViewDataBinding inflateLayoutGroupTwo(DataBindingComponent dataBindingComponent, View view, int i, Object tag) {
        switch (i) {
            // Index 51, fragment_music_catalog, opens this band: (51 - 1) / 50 = 1. A match builds
            // Y0.
            case 51:
                if ("layout/fragment_music_catalog_0".equals(tag)) {
                    return new Y0(dataBindingComponent, view);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for fragment_music_catalog is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            // Index 52, fragment_music_playlist: a match builds a1.
            case 52:
                if ("layout/fragment_music_playlist_0".equals(tag)) {
                    return new a1(dataBindingComponent, view);
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("The tag for fragment_music_playlist is invalid. Received: ");
                sb2.append(tag);
                throw new IllegalArgumentException(sb2.toString());
            // Index 53, fragment_notification_permission: a match builds c1; any other tag throws.
            case 53:
                if ("layout/fragment_notification_permission_0".equals(tag)) {
                    return new c1(dataBindingComponent, view);
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("The tag for fragment_notification_permission is invalid. Received: ");
                sb3.append(tag);
                throw new IllegalArgumentException(sb3.toString());
            // Index 54, fragment_player: a match builds e1. The longer tags of index 55 do not
            // match here because the comparison is exact.
            case 54:
                if ("layout/fragment_player_0".equals(tag)) {
                    return new e1(dataBindingComponent, view);
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("The tag for fragment_player is invalid. Received: ");
                sb4.append(tag);
                throw new IllegalArgumentException(sb4.toString());
            // Index 55, fragment_player_how_it_works: the tag is checked first against the
            // default-folder form and then against the "layout-land/" form. Each form gives its
            // own binding, g1 or h1, so the folder the inflated layout came from decides which
            // binding comes back.
            case 55:
                if ("layout/fragment_player_how_it_works_0".equals(tag)) {
                    return new g1(dataBindingComponent, view);
                }
                // A landscape tag reaches this check only after the default comparison fails. Both
                // variants share layout id and index 55, so only the tag can tell them apart.
                if ("layout-land/fragment_player_how_it_works_0".equals(tag)) {
                    return new h1(dataBindingComponent, view);
                }
                // Only a tag that matches neither variant reaches this exception.
                StringBuilder sb5 = new StringBuilder();
                sb5.append("The tag for fragment_player_how_it_works is invalid. Received: ");
                sb5.append(tag);
                throw new IllegalArgumentException(sb5.toString());
            // Index 56, fragment_review_and_learn: a match builds j1.
            case 56:
                if ("layout/fragment_review_and_learn_0".equals(tag)) {
                    return new j1(dataBindingComponent, view);
                }
                StringBuilder sb6 = new StringBuilder();
                sb6.append("The tag for fragment_review_and_learn is invalid. Received: ");
                sb6.append(tag);
                throw new IllegalArgumentException(sb6.toString());
            // Index 57, fragment_review_and_learn_word_list: a match builds l1; a wrong tag throws
            // with it appended.
            case 57:
                if ("layout/fragment_review_and_learn_word_list_0".equals(tag)) {
                    return new l1(dataBindingComponent, view);
                }
                StringBuilder sb46 = new StringBuilder();
                sb46.append("The tag for fragment_review_and_learn_word_list is invalid. Received: ");
                sb46.append(tag);
                throw new IllegalArgumentException(sb46.toString());
            // Index 58, fragment_search: a match builds n1.
            case 58:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new n1(dataBindingComponent, view);
                }
                StringBuilder sb7 = new StringBuilder();
                sb7.append("The tag for fragment_search is invalid. Received: ");
                sb7.append(tag);
                throw new IllegalArgumentException(sb7.toString());
            // Index 59, fragment_settings: a match builds p1.
            case 59:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new p1(dataBindingComponent, view);
                }
                StringBuilder sb8 = new StringBuilder();
                sb8.append("The tag for fragment_settings is invalid. Received: ");
                sb8.append(tag);
                throw new IllegalArgumentException(sb8.toString());
            // Index 60, fragment_show_details: a match builds r1. Indexes 61 and 62 extend this
            // name but match only their own full tags.
            case 60:
                if ("layout/fragment_show_details_0".equals(tag)) {
                    return new r1(dataBindingComponent, view);
                }
                StringBuilder sb9 = new StringBuilder();
                sb9.append("The tag for fragment_show_details is invalid. Received: ");
                sb9.append(tag);
                throw new IllegalArgumentException(sb9.toString());
            // Index 61, fragment_show_details_item: a match builds t1.
            case 61:
                if ("layout/fragment_show_details_item_0".equals(tag)) {
                    return new t1(dataBindingComponent, view);
                }
                StringBuilder sb10 = new StringBuilder();
                sb10.append("The tag for fragment_show_details_item is invalid. Received: ");
                sb10.append(tag);
                throw new IllegalArgumentException(sb10.toString());
            // Index 62, fragment_show_details_words_list: a match builds v1; any other tag throws.
            case 62:
                if ("layout/fragment_show_details_words_list_0".equals(tag)) {
                    return new v1(dataBindingComponent, view);
                }
                StringBuilder sb47 = new StringBuilder();
                sb47.append("The tag for fragment_show_details_words_list is invalid. Received: ");
                sb47.append(tag);
                throw new IllegalArgumentException(sb47.toString());
            // Index 63, games_header: a match builds x1; the failure prefix below comes from a
            // constant.
            case 63:
                if ("layout/games_header_0".equals(tag)) {
                    return new x1(dataBindingComponent, view);
                }
                StringBuilder sb11 = new StringBuilder();
                // The prefix is a constant defined in another class rather than an inline literal,
                // so this text depends on that constant and ends with the tag.
                sb11.append(OvYjAvMtFqbeoa.kPWRvJnz);
                sb11.append(tag);
                throw new IllegalArgumentException(sb11.toString());
            // Index 64, item_catalog_explore_content: a match builds z1.
            case 64:
                if ("layout/item_catalog_explore_content_0".equals(tag)) {
                    return new z1(dataBindingComponent, view);
                }
                StringBuilder sb12 = new StringBuilder();
                sb12.append("The tag for item_catalog_explore_content is invalid. Received: ");
                sb12.append(tag);
                throw new IllegalArgumentException(sb12.toString());
            // Index 65, item_catalog_nested_category: a match builds B1.
            case 65:
                if ("layout/item_catalog_nested_category_0".equals(tag)) {
                    return new B1(dataBindingComponent, view);
                }
                StringBuilder sb13 = new StringBuilder();
                sb13.append("The tag for item_catalog_nested_category is invalid. Received: ");
                sb13.append(tag);
                throw new IllegalArgumentException(sb13.toString());
            // Index 66, item_catalog_nested_continue_watch: a match builds D1. Index 69's tag uses
            // the same words in another order and is a separate layout.
            case 66:
                if ("layout/item_catalog_nested_continue_watch_0".equals(tag)) {
                    return new D1(dataBindingComponent, view);
                }
                StringBuilder sb14 = new StringBuilder();
                sb14.append("The tag for item_catalog_nested_continue_watch is invalid. Received: ");
                sb14.append(tag);
                throw new IllegalArgumentException(sb14.toString());
            // Index 67, item_catalog_nested_list: a match builds F1.
            case 67:
                if ("layout/item_catalog_nested_list_0".equals(tag)) {
                    return new F1(dataBindingComponent, view);
                }
                StringBuilder sb15 = new StringBuilder();
                sb15.append("The tag for item_catalog_nested_list is invalid. Received: ");
                sb15.append(tag);
                throw new IllegalArgumentException(sb15.toString());
            // Index 68, item_catalog_promoted_show_nested_list: a match builds H1; any other tag
            // throws.
            case 68:
                if ("layout/item_catalog_promoted_show_nested_list_0".equals(tag)) {
                    return new H1(dataBindingComponent, view);
                }
                StringBuilder sb16 = new StringBuilder();
                sb16.append("The tag for item_catalog_promoted_show_nested_list is invalid. Received: ");
                sb16.append(tag);
                throw new IllegalArgumentException(sb16.toString());
            // Index 69, item_continue_watch_nested_list: a match builds J1.
            case 69:
                if ("layout/item_continue_watch_nested_list_0".equals(tag)) {
                    return new J1(dataBindingComponent, view);
                }
                StringBuilder sb17 = new StringBuilder();
                sb17.append("The tag for item_continue_watch_nested_list is invalid. Received: ");
                sb17.append(tag);
                throw new IllegalArgumentException(sb17.toString());
            // Index 70, item_flashcard: a match builds L1.
            case 70:
                if ("layout/item_flashcard_0".equals(tag)) {
                    return new L1(dataBindingComponent, view);
                }
                StringBuilder sb18 = new StringBuilder();
                sb18.append("The tag for item_flashcard is invalid. Received: ");
                sb18.append(tag);
                throw new IllegalArgumentException(sb18.toString());
            // Index 71, item_hear_about_us: a match builds N1. Index 49 holds the fragment layout
            // of a similar name.
            case 71:
                if ("layout/item_hear_about_us_0".equals(tag)) {
                    return new N1(dataBindingComponent, view);
                }
                StringBuilder sb19 = new StringBuilder();
                sb19.append("The tag for item_hear_about_us is invalid. Received: ");
                sb19.append(tag);
                throw new IllegalArgumentException(sb19.toString());
            // Index 72, item_holder_episodes_list: a match builds P1.
            case 72:
                if ("layout/item_holder_episodes_list_0".equals(tag)) {
                    return new P1(dataBindingComponent, view);
                }
                StringBuilder sb20 = new StringBuilder();
                sb20.append("The tag for item_holder_episodes_list is invalid. Received: ");
                sb20.append(tag);
                throw new IllegalArgumentException(sb20.toString());
            // Index 73, item_how_srs_works: a match builds R1.
            case 73:
                if ("layout/item_how_srs_works_0".equals(tag)) {
                    return new R1(dataBindingComponent, view);
                }
                StringBuilder sb21 = new StringBuilder();
                sb21.append("The tag for item_how_srs_works is invalid. Received: ");
                sb21.append(tag);
                throw new IllegalArgumentException(sb21.toString());
            // Index 74, item_how_srs_works_with_icons: a match builds T1; the failure prefix below
            // is read from a constant.
            case 74:
                if ("layout/item_how_srs_works_with_icons_0".equals(tag)) {
                    return new T1(dataBindingComponent, view);
                }
                StringBuilder sb22 = new StringBuilder();
                // The prefix again comes from a constant in another class, so this message's
                // wording rests on that constant, with the received tag after it.
                sb22.append(LkvdHPYgz.XsweaBi);
                sb22.append(tag);
                throw new IllegalArgumentException(sb22.toString());
            // Index 75, item_list_show_as_category: a match builds V1.
            case 75:
                if ("layout/item_list_show_as_category_0".equals(tag)) {
                    return new V1(dataBindingComponent, view);
                }
                StringBuilder sb23 = new StringBuilder();
                sb23.append("The tag for item_list_show_as_category is invalid. Received: ");
                sb23.append(tag);
                throw new IllegalArgumentException(sb23.toString());
            // Index 76, item_music_artist_inner: a match builds X1. Index 77 is its outer
            // counterpart with a distinct tag.
            case 76:
                if ("layout/item_music_artist_inner_0".equals(tag)) {
                    return new X1(dataBindingComponent, view);
                }
                StringBuilder sb24 = new StringBuilder();
                sb24.append("The tag for item_music_artist_inner is invalid. Received: ");
                sb24.append(tag);
                throw new IllegalArgumentException(sb24.toString());
            // Index 77, item_music_artist_outer: a match builds Z1.
            case 77:
                if ("layout/item_music_artist_outer_0".equals(tag)) {
                    return new Z1(dataBindingComponent, view);
                }
                StringBuilder sb25 = new StringBuilder();
                sb25.append("The tag for item_music_artist_outer is invalid. Received: ");
                sb25.append(tag);
                throw new IllegalArgumentException(sb25.toString());
            // Index 78, item_music_banners_inner: a match builds b2; any other tag throws.
            case 78:
                if ("layout/item_music_banners_inner_0".equals(tag)) {
                    return new b2(dataBindingComponent, view);
                }
                StringBuilder sb26 = new StringBuilder();
                sb26.append("The tag for item_music_banners_inner is invalid. Received: ");
                sb26.append(tag);
                throw new IllegalArgumentException(sb26.toString());
            // Index 79, item_music_catalog_banner_outer: a match builds d2.
            case 79:
                if ("layout/item_music_catalog_banner_outer_0".equals(tag)) {
                    return new d2(dataBindingComponent, view);
                }
                StringBuilder sb27 = new StringBuilder();
                sb27.append("The tag for item_music_catalog_banner_outer is invalid. Received: ");
                sb27.append(tag);
                throw new IllegalArgumentException(sb27.toString());
            // Index 80, item_music_playlist_inner: a match builds f2.
            case 80:
                if ("layout/item_music_playlist_inner_0".equals(tag)) {
                    return new f2(dataBindingComponent, view);
                }
                StringBuilder sb28 = new StringBuilder();
                sb28.append("The tag for item_music_playlist_inner is invalid. Received: ");
                sb28.append(tag);
                throw new IllegalArgumentException(sb28.toString());
            // Index 81, item_music_playlist_outer: a match builds h2.
            case 81:
                if ("layout/item_music_playlist_outer_0".equals(tag)) {
                    return new h2(dataBindingComponent, view);
                }
                StringBuilder sb29 = new StringBuilder();
                sb29.append("The tag for item_music_playlist_outer is invalid. Received: ");
                sb29.append(tag);
                throw new IllegalArgumentException(sb29.toString());
            // Index 82, item_music_song_inner: a match builds j2.
            case 82:
                if ("layout/item_music_song_inner_0".equals(tag)) {
                    return new j2(dataBindingComponent, view);
                }
                StringBuilder sb30 = new StringBuilder();
                sb30.append("The tag for item_music_song_inner is invalid. Received: ");
                sb30.append(tag);
                throw new IllegalArgumentException(sb30.toString());
            // Index 83, item_music_song_outer: a match builds l2; a wrong tag throws with it
            // appended.
            case 83:
                if ("layout/item_music_song_outer_0".equals(tag)) {
                    return new l2(dataBindingComponent, view);
                }
                StringBuilder sb31 = new StringBuilder();
                sb31.append("The tag for item_music_song_outer is invalid. Received: ");
                sb31.append(tag);
                throw new IllegalArgumentException(sb31.toString());
            // Index 84, item_music_suggestion: a match builds n2.
            case 84:
                if ("layout/item_music_suggestion_0".equals(tag)) {
                    return new n2(dataBindingComponent, view);
                }
                StringBuilder sb32 = new StringBuilder();
                sb32.append("The tag for item_music_suggestion is invalid. Received: ");
                sb32.append(tag);
                throw new IllegalArgumentException(sb32.toString());
            // Index 85, item_onboarding_video: a match builds p2.
            case 85:
                if ("layout/item_onboarding_video_0".equals(tag)) {
                    return new p2(dataBindingComponent, view);
                }
                StringBuilder sb33 = new StringBuilder();
                sb33.append("The tag for item_onboarding_video is invalid. Received: ");
                sb33.append(tag);
                throw new IllegalArgumentException(sb33.toString());
            // Index 86, item_popular_song: a match builds r2.
            case 86:
                if ("layout/item_popular_song_0".equals(tag)) {
                    return new r2(dataBindingComponent, view);
                }
                StringBuilder sb34 = new StringBuilder();
                sb34.append("The tag for item_popular_song is invalid. Received: ");
                sb34.append(tag);
                throw new IllegalArgumentException(sb34.toString());
            // Index 87, item_portrait_thumbnail_nested: a match builds t2; any other tag throws.
            case 87:
                if ("layout/item_portrait_thumbnail_nested_0".equals(tag)) {
                    return new t2(dataBindingComponent, view);
                }
                StringBuilder sb35 = new StringBuilder();
                sb35.append("The tag for item_portrait_thumbnail_nested is invalid. Received: ");
                sb35.append(tag);
                throw new IllegalArgumentException(sb35.toString());
            // Index 88, item_practice_word: a match builds v2.
            case 88:
                if ("layout/item_practice_word_0".equals(tag)) {
                    return new v2(dataBindingComponent, view);
                }
                StringBuilder sb48 = new StringBuilder();
                sb48.append("The tag for item_practice_word is invalid. Received: ");
                sb48.append(tag);
                throw new IllegalArgumentException(sb48.toString());
            // Index 89, item_promoted_shows_nested: a match builds x2.
            case 89:
                if ("layout/item_promoted_shows_nested_0".equals(tag)) {
                    return new x2(dataBindingComponent, view);
                }
                StringBuilder sb36 = new StringBuilder();
                sb36.append("The tag for item_promoted_shows_nested is invalid. Received: ");
                sb36.append(tag);
                throw new IllegalArgumentException(sb36.toString());
            // Index 90, item_quiz_card: a match builds z2.
            case 90:
                if ("layout/item_quiz_card_0".equals(tag)) {
                    return new z2(dataBindingComponent, view);
                }
                StringBuilder sb49 = new StringBuilder();
                sb49.append("The tag for item_quiz_card is invalid. Received: ");
                sb49.append(tag);
                throw new IllegalArgumentException(sb49.toString());
            // Index 91, item_quiz_result: a match builds B2. Index 34 holds the dialog with a
            // similar name under its own tag.
            case 91:
                if ("layout/item_quiz_result_0".equals(tag)) {
                    return new B2(dataBindingComponent, view);
                }
                StringBuilder sb37 = new StringBuilder();
                sb37.append("The tag for item_quiz_result is invalid. Received: ");
                sb37.append(tag);
                throw new IllegalArgumentException(sb37.toString());
            // Index 92, item_review_and_learn_challenge: a match builds D2.
            case 92:
                if ("layout/item_review_and_learn_challenge_0".equals(tag)) {
                    return new D2(dataBindingComponent, view);
                }
                StringBuilder sb50 = new StringBuilder();
                sb50.append("The tag for item_review_and_learn_challenge is invalid. Received: ");
                sb50.append(tag);
                throw new IllegalArgumentException(sb50.toString());
            // Index 93, item_search_bar: a match builds F2; any other tag throws.
            case 93:
                if ("layout/item_search_bar_0".equals(tag)) {
                    return new F2(dataBindingComponent, view);
                }
                StringBuilder sb38 = new StringBuilder();
                sb38.append("The tag for item_search_bar is invalid. Received: ");
                sb38.append(tag);
                throw new IllegalArgumentException(sb38.toString());
            // Index 94, item_search_result: a match builds H2.
            case 94:
                if ("layout/item_search_result_0".equals(tag)) {
                    return new H2(dataBindingComponent, view);
                }
                StringBuilder sb39 = new StringBuilder();
                sb39.append("The tag for item_search_result is invalid. Received: ");
                sb39.append(tag);
                throw new IllegalArgumentException(sb39.toString());
            // Index 95, item_settings_link: a match builds J2.
            case 95:
                if ("layout/item_settings_link_0".equals(tag)) {
                    return new J2(dataBindingComponent, view);
                }
                StringBuilder sb40 = new StringBuilder();
                sb40.append("The tag for item_settings_link is invalid. Received: ");
                sb40.append(tag);
                throw new IllegalArgumentException(sb40.toString());
            // Index 96, item_settins_logout: the tag keeps the same spelling as the layout name,
            // and a match builds L2.
            case 96:
                if ("layout/item_settins_logout_0".equals(tag)) {
                    return new L2(dataBindingComponent, view);
                }
                StringBuilder sb41 = new StringBuilder();
                sb41.append("The tag for item_settins_logout is invalid. Received: ");
                sb41.append(tag);
                throw new IllegalArgumentException(sb41.toString());
            // Index 97: a match on its root tag builds N2; this is separate from index 96's tag.
            case 97:
                if ("layout/item_settins_netflix_logout_0".equals(tag)) {
                    return new N2(dataBindingComponent, view);
                }
                StringBuilder sb42 = new StringBuilder();
                sb42.append("The tag for item_settins_netflix_logout is invalid. Received: ");
                sb42.append(tag);
                throw new IllegalArgumentException(sb42.toString());
            // Index 98, item_show_as_category: a match builds P2. Index 75's
            // item_list_show_as_category is a different tag.
            case 98:
                if ("layout/item_show_as_category_0".equals(tag)) {
                    return new P2(dataBindingComponent, view);
                }
                StringBuilder sb43 = new StringBuilder();
                sb43.append("The tag for item_show_as_category is invalid. Received: ");
                sb43.append(tag);
                throw new IllegalArgumentException(sb43.toString());
            // Index 99, item_top10: (99 - 1) / 50 = 1 sends it here, and a match builds R2.
            case 99:
                if ("layout/item_top10_0".equals(tag)) {
                    return new R2(dataBindingComponent, view);
                }
                StringBuilder sb44 = new StringBuilder();
                sb44.append("The tag for item_top10 is invalid. Received: ");
                sb44.append(tag);
                throw new IllegalArgumentException(sb44.toString());
            // Index 100, item_transcript, is the last of this band: (100 - 1) / 50 = 1. A match
            // builds T2.
            case 100:
                if ("layout/item_transcript_0".equals(tag)) {
                    return new T2(dataBindingComponent, view);
                }
                StringBuilder sb45 = new StringBuilder();
                sb45.append("The tag for item_transcript is invalid. Received: ");
                sb45.append(tag);
                throw new IllegalArgumentException(sb45.toString());
            // Reached only for an index without a case; getDataBinder routes just 51 to 100 here,
            // all of which have cases.
            default:
                return null;
        }
    }

    /**
     * The data binding library merges the mappers listed here with this one. A lookup that this
     * class answers with null or 0 can then be tried on the base-adapters mapper.
     */
    @Override
    public List collectDependencies() {
        // Capacity 1 because exactly one dependency is added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns the layout id i into its table index, requires a tag on the root view, and picks the
     * band method from the index. Example: R.layout.item_top10 maps to 99, and (99 - 1) / 50 = 1,
     * so inflateLayoutGroupTwo builds R2 when the tag is "layout/item_top10_0". An id absent from
     * the table gives index 0, skips the block and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get gives 0 for an id not in the table, and the next check turns that
        // into a null result.
        int i2 = layoutIndexes.get(i);
        if (i2 > 0) {
            // The tag is read only after the id is known to belong here. It is the only thing that
            // separates layout variants sharing an id, as index 55 shows.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag fails here, before any band method
                // runs, with a RuntimeException rather than the IllegalArgumentException used for
                // a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50 indexes each
            int i3 = (i2 - 1) / 50;
            // Worked bands: index 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, 100 gives 1, 101
            // gives 2, and 125 gives 124 / 50 = 2. Subtracting one from the 1-based index keeps 50
            // and 100 in the lower band.
            if (i3 == 0) {
                return inflateLayoutGroupOne(dataBindingComponent, view, i2, tag);
            }
            // Band 1 covers indexes 51 to 100.
            if (i3 == 1) {
                return inflateLayoutGroupTwo(dataBindingComponent, view, i2, tag);
            }
            // Band 2 covers indexes 101 to 150, of which the table assigns 101 to 125.
            if (i3 == 2) {
                return inflateLayoutGroupThree(dataBindingComponent, view, i2, tag);
            }
        }
        // Reached when the id is not in the table. A null from a band method's default is returned
        // directly from inside the block instead.
        return null;
    }

    /**
     * Handles a layout given as several root views. A null array, an empty array, or an id outside
     * the table returns null. For a known id only the first view's tag is inspected: a present tag
     * gives null, a missing tag throws. No band method is called from here, so this overload never
     * builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks run left to right, so viewArr[0] is read only once the array is known to be
        // non-null and non-empty.
        if (viewArr == null || viewArr.length == 0 || layoutIndexes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first view has no tag gets here.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Layout id of a root tag "layout/<name>_0" (or "layout-land/<name>_0") of a layout this
     * mapper handles, 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without the "_0" suffix, is rejected before any slicing, which keeps
        // the slice below in range. Any '/' that indexOf finds lies before the final "_0", so the
        // start index never passes the end.
        if (tag == null || !tag.endsWith("_0")) {
            return 0;
        }
        // Reflection is used because only the layout's name is known. A name with no matching
        // field raises NoSuchFieldException, a ReflectiveOperationException, which the catch turns
        // into 0.
        try {
            // Example: "layout-land/fragment_player_how_it_works_0" has its '/' at position 11, so
            // the slice runs from 12 to length - 2 and yields "fragment_player_how_it_works", the
            // same field the default-folder tag gives. A tag with no '/' has indexOf -1, so the
            // slice starts at 0. getInt(null) reads the static field.
            int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A field can exist in R.layout without being in this table; such ids give 0, the same
            // as names that match no field.
            return layoutIndexes.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // An access failure during the lookup also lands here, so the caller cannot tell it
            // apart from an unknown name.
            return 0;
        }
    }

    /**
     * The one binding variable the layouts declare is the view model.
     */
    @Override
    public String convertBrIdToString(int id) {
        // A single comparison means only BR.viewModel maps to a name; every other id, whatever it
        // is, returns null.
        return id == com.cyreza.android.stg.BR.viewModel ? "viewModel" : null;
    }
}
