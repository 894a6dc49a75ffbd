/*
 * Holds five nullable string settings from a response, with getters for three of them and
 * value-style equals, hashCode and toString. All three value methods visit the fields in one fixed
 * order (playerSpeed, mashup, subtitlesNative, subtitlesTranslate, mashupPopupShown) that differs
 * from the declaration order, so a new field must be added to each of them at the same position.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final int $stable = 0;
    private String mashup;
    private String mashupPopupShown;
    /**
     * Values stay as the strings received; nothing here parses playerSpeed or the subtitle fields,
     * so callers must handle null and do any conversion.
     */
    private String playerSpeed;
    private String subtitlesNative;
    private String subtitlesTranslate;

    public final String getPlayerSpeed() {
        return playerSpeed;
    }

    public final String getSubtitlesNative() {
        return subtitlesNative;
    }

    public final String getSubtitlesTranslate() {
        return subtitlesTranslate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        // The comparison order only decides which mismatch is found first, not the result. Each
        // comparison is null-safe through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(playerSpeed, settings.playerSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(mashup, settings.mashup)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitlesNative, settings.subtitlesNative)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitlesTranslate, settings.subtitlesTranslate)) {
            return false;
        }
        if (!Intrinsics.areEqual(mashupPopupShown, settings.mashupPopupShown)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String playerSpeed = this.playerSpeed;
        // Example: playerSpeed = "1" (hash 49) with every other field null gives 1519, then 47089,
        // 1459759 and 45252529, plus 0 for mashupPopupShown, so the method returns 45252529.
        int result = 31 * (playerSpeed == null ? 0 : playerSpeed.hashCode());
        String mashup = this.mashup;
        int result2 = (result + (mashup == null ? 0 : mashup.hashCode())) * 31;
        String subtitlesNative = this.subtitlesNative;
        int result3 = (result2 + (subtitlesNative == null ? 0 : subtitlesNative.hashCode())) * 31;
        String subtitlesTranslate = this.subtitlesTranslate;
        int result4 = (result3 + (subtitlesTranslate == null ? 0 : subtitlesTranslate.hashCode())) * 31;
        String mashupPopupShown = this.mashupPopupShown;
        int popupHash = 0;
        // The last field is added without a multiply, completing the 31 * h + x pattern.
        if (mashupPopupShown != null) {
            popupHash = mashupPopupShown.hashCode();
        }
        return result4 + popupHash;
    }

    @Override
    public String toString() {
        String playerSpeed = this.playerSpeed;
        String mashup = this.mashup;
        String subtitlesNative = this.subtitlesNative;
        String subtitlesTranslate = this.subtitlesTranslate;
        String mashupPopupShown = this.mashupPopupShown;
        // A null field prints as the text null, so an unset setting and the literal string "null"
        // look the same in this output.
        return "Settings(playerSpeed=" + playerSpeed + ", mashup=" + mashup + ", subtitlesNative=" + subtitlesNative + ", subtitlesTranslate=" + subtitlesTranslate + ", mashupPopupShown=" + mashupPopupShown + ")";
    }
}
