/*
 * Describes one quiz game as received: a type string, the game data read from the JSON key data,
 * and a separate string from encoded_data. Equality and hashing cover all three fields. The
 * gameData field is compared and hashed through QuizGameData's own equals and hashCode, so a
 * change there changes how whole responses match.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuizGameResponse {
    public static final int $stable = 8;

    @SerializedName("encoded_data")
    private String encodedData;

    @SerializedName("data")
    private QuizGameData gameData;

    /**
     * Has no getter, so callers see it only through toString and equality.
     */
    private String type;

    public final String getEncodedData() {
        return this.encodedData;
    }

    public final QuizGameData getGameData() {
        return this.gameData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizGameResponse)) {
            return false;
        }
        QuizGameResponse quizGameResponse = (QuizGameResponse) other;
        if (!Intrinsics.areEqual(this.type, quizGameResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameData, quizGameResponse.gameData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedData, quizGameResponse.encodedData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // The hash of gameData comes from QuizGameData.hashCode, so two responses with equal game
        // data and equal strings hash alike. A response with all fields null hashes to 0.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        QuizGameData gameData = this.gameData;
        result = (result + (gameData == null ? 0 : gameData.hashCode())) * 31;
        String encodedData = this.encodedData;
        return result + (encodedData != null ? encodedData.hashCode() : 0);
    }

    @Override
    public String toString() {
        String type = this.type;
        QuizGameData gameData = this.gameData;
        String encodedData = this.encodedData;
        return "QuizGameResponse(type=" + type + ", gameData=" + gameData + ", encodedData=" + encodedData + ")";
    }
}
