/*
 * Holds one analysed word as read from the network: its grammatical attributes, best translation
 * and several transliteration forms, filled by Gson. Only text and the four transliteration fields
 * have getters; the rest serve only equality, hashing and printing. equals, hashCode and toString
 * cover all sixteen fields.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Word {
    public static final int $stable = 0;
    private String aspect;
    /**
     * attention is the only numeric field. It is boxed, so it stays null when the key is missing.
     */
    private Integer attention;

    /**
     * Read from "best_translation". There is no getter, so it is reachable only through toString.
     */
    @SerializedName("best_translation")
    private String bestTranslation;

    private String case_;
    private String lemma;
    private String mood;
    private String number;
    private String person;
    private String pos;
    /**
     * proper is a String, not a Boolean, so whatever text the server sends is kept unchanged.
     */
    private String proper;
    private String text;
    private String transliteration;

    /**
     * The three transliteration variants each have their own snake_case key and getter, next to
     * the plain transliteration field.
     */
    @SerializedName("transliteration_hepburn")
    private String transliterationHepburn;

    @SerializedName("transliteration_hira")
    private String transliterationHira;

    @SerializedName("transliteration_kana")
    private String transliterationKana;
    private String voice;

    public final String getText() {
        return this.text;
    }

    public final String getTransliteration() {
        return this.transliteration;
    }

    public final String getTransliterationHepburn() {
        return this.transliterationHepburn;
    }

    public final String getTransliterationHira() {
        return this.transliterationHira;
    }

    public final String getTransliterationKana() {
        return this.transliterationKana;
    }

    /**
     * Compares voice before the three transliteration variants, not in declaration order. The
     * order only decides which mismatch returns false first; the result is the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Word)) {
            return false;
        }
        Word word = (Word) other;
        if (!Intrinsics.areEqual(this.aspect, word.aspect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attention, word.attention)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bestTranslation, word.bestTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.case_, word.case_)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lemma, word.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mood, word.mood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, word.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.person, word.person)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, word.pos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proper, word.proper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, word.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transliteration, word.transliteration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voice, word.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transliterationHira, word.transliterationHira)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transliterationKana, word.transliterationKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transliterationHepburn, word.transliterationHepburn)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the hashes in the same order equals uses: add, then multiply by 31, with null counting
     * as 0. Example: if only transliterationHepburn is set, the result is its hashCode(); if all
     * fields are null, the result is 0. Reordering the steps changes the hash values but keeps
     * them consistent with equals.
     */
    @Override
    public int hashCode() {
        String aspect = this.aspect;
        int aspectHash = (aspect == null ? 0 : aspect.hashCode()) * 31;
        Integer attention = this.attention;
        int attentionHash = (aspectHash + (attention == null ? 0 : attention.hashCode())) * 31;
        String bestTranslation = this.bestTranslation;
        int bestTranslationHash = (attentionHash + (bestTranslation == null ? 0 : bestTranslation.hashCode())) * 31;
        String case_ = this.case_;
        int caseHash = (bestTranslationHash + (case_ == null ? 0 : case_.hashCode())) * 31;
        String lemma = this.lemma;
        int lemmaHash = (caseHash + (lemma == null ? 0 : lemma.hashCode())) * 31;
        String mood = this.mood;
        int moodHash = (lemmaHash + (mood == null ? 0 : mood.hashCode())) * 31;
        String number = this.number;
        int numberHash = (moodHash + (number == null ? 0 : number.hashCode())) * 31;
        String person = this.person;
        int personHash = (numberHash + (person == null ? 0 : person.hashCode())) * 31;
        String pos = this.pos;
        int posHash = (personHash + (pos == null ? 0 : pos.hashCode())) * 31;
        String proper = this.proper;
        int properHash = (posHash + (proper == null ? 0 : proper.hashCode())) * 31;
        String text = this.text;
        int textHash = (properHash + (text == null ? 0 : text.hashCode())) * 31;
        String transliteration = this.transliteration;
        int transliterationHash = (textHash + (transliteration == null ? 0 : transliteration.hashCode())) * 31;
        String voice = this.voice;
        int voiceHash = (transliterationHash + (voice == null ? 0 : voice.hashCode())) * 31;
        String transliterationHira = this.transliterationHira;
        int transliterationHiraHash = (voiceHash + (transliterationHira == null ? 0 : transliterationHira.hashCode())) * 31;
        String transliterationKana = this.transliterationKana;
        int transliterationKanaHash = (transliterationHiraHash + (transliterationKana == null ? 0 : transliterationKana.hashCode())) * 31;
        String transliterationHepburn = this.transliterationHepburn;
        return transliterationKanaHash + (transliterationHepburn != null ? transliterationHepburn.hashCode() : 0);
    }

    /**
     * Prints the fields in the equals order and labels case_ as "case".
     */
    @Override
    public String toString() {
        String aspect = this.aspect;
        Integer attention = this.attention;
        String bestTranslation = this.bestTranslation;
        String case_ = this.case_;
        String lemma = this.lemma;
        String mood = this.mood;
        String number = this.number;
        String person = this.person;
        String pos = this.pos;
        String proper = this.proper;
        String text = this.text;
        String transliteration = this.transliteration;
        String voice = this.voice;
        String transliterationHira = this.transliterationHira;
        String transliterationKana = this.transliterationKana;
        String transliterationHepburn = this.transliterationHepburn;
        return "Word(aspect=" + aspect + ", attention=" + attention + ", bestTranslation=" + bestTranslation + ", case=" + case_ + ", lemma=" + lemma + ", mood=" + mood + ", number=" + number + ", person=" + person + ", pos=" + pos + ", proper=" + proper + ", text=" + text + ", transliteration=" + transliteration + ", voice=" + voice + ", transliterationHira=" + transliterationHira + ", transliterationKana=" + transliterationKana + ", transliterationHepburn=" + transliterationHepburn + ")";
    }
}
