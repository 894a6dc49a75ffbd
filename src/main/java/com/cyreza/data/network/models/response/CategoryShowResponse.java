/*
 * Holds one category from a response: its id, title, internal type, position, language id and list
 * of ShowResponse items, all nullable and each exposed by a plain getter. Gson maps internal_type
 * and language_id through SerializedName and the other fields by their own names. equals and
 * hashCode both check id, title, internalType, position, languageId and content in that order
 * rather than declaration order, so the two stay consistent with each other.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryShowResponse {
    public static final int $stable = 8;

    private List<ShowResponse> content;

    private Integer id;

    @SerializedName("internal_type")
    private String internalType;

    @SerializedName("language_id")
    private Integer languageId;

    private Integer position;

    private String title;

    /**
     * Returns null or an empty list as received; createCategory treats both as a category with
     * nothing to show.
     */
    public final List<ShowResponse> getContent() {
        return this.content;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getInternalType() {
        return this.internalType;
    }

    public final Integer getLanguageId() {
        return this.languageId;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryShowResponse)) {
            return false;
        }
        CategoryShowResponse categoryShowResponse = (CategoryShowResponse)object;
        if (!Intrinsics.areEqual(this.id, categoryShowResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryShowResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalType, categoryShowResponse.internalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, categoryShowResponse.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, categoryShowResponse.languageId)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, categoryShowResponse.content);
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Example: with only id 5 set, the result is 5 * 31^5 = 5 * 28629151 =
        // 143145755.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.internalType == null ? 0 : this.internalType.hashCode());
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        result = result * 31 + (this.languageId == null ? 0 : this.languageId.hashCode());
        return result * 31 + (this.content == null ? 0 : this.content.hashCode());
    }

    @Override
    public String toString() {
        // Prints content through the list's own toString, so each ShowResponse appears inline and
        // large categories produce long strings.
        return "CategoryShowResponse(id=" + this.id + ", title=" + this.title + ", internalType=" + this.internalType + ", position=" + this.position + ", languageId=" + this.languageId + ", content=" + this.content + ")";
    }
}
