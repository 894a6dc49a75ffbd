/*
 * Holds one game from a word-master response: a type, instructions, a list of question/answer
 * pairs from the key "data", and a string from "encoded_data". Only the list and the encoded
 * string have getters. Equality compares all four fields, including the list element by element.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WordMasterGameResponse {
    public static final int $stable = 8;

    private String type;

    /**
     * Gson reads the declared generic type, so each element of "data" becomes a
     * WordMasterGameDataResponse. The list is null if the key is missing.
     */
    @SerializedName("data")
    private List<WordMasterGameDataResponse> gameData;
    private String instructions;

    /**
     * Kept as an opaque string. Nothing in this class interprets it.
     */
    @SerializedName("encoded_data")
    private String encodedData;

    public final String getEncodedData() {
        return this.encodedData;
    }

    /**
     * Returns the field itself as a raw List, so callers see, and can change, this object's list,
     * and must cast its elements.
     */
    public final List getGameData() {
        return this.gameData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordMasterGameResponse)) {
            return false;
        }
        WordMasterGameResponse wordMasterGameResponse = (WordMasterGameResponse) other;
        if (!Intrinsics.areEqual(this.type, wordMasterGameResponse.type)) {
            return false;
        }
        // List equality is element-wise and ordered: the same pairs in a different order make the
        // games unequal.
        if (!Intrinsics.areEqual(this.gameData, wordMasterGameResponse.gameData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, wordMasterGameResponse.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedData, wordMasterGameResponse.encodedData)) {
            return false;
        }
        return true;
    }

    /**
     * Folds type, gameData, instructions and encodedData in that order with the multiply-by-31
     * scheme, where null contributes 0.
     */
    @Override
    public int hashCode() {
        String type = this.type;
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        List<WordMasterGameDataResponse> gameData = this.gameData;
        int gameDataHash = (typeHash + (gameData == null ? 0 : gameData.hashCode())) * 31;
        String instructions = this.instructions;
        int instructionsHash = (gameDataHash + (instructions == null ? 0 : instructions.hashCode())) * 31;
        String encodedData = this.encodedData;
        return instructionsHash + (encodedData != null ? encodedData.hashCode() : 0);
    }

    @Override
    public String toString() {
        String type = this.type;
        List<WordMasterGameDataResponse> gameData = this.gameData;
        String instructions = this.instructions;
        String encodedData = this.encodedData;
        return "WordMasterGameResponse(type=" + type + ", gameData=" + gameData + ", instructions=" + instructions + ", encodedData=" + encodedData + ")";
    }
}
