/*
 * Models one page of flashcards as Gson decodes it: page counters, links to the neighbouring
 * pages, a list of FlashcardResponse items and an encoded string. Getters expose count, data,
 * encoded and total. equals, hashCode and toString cover all seven fields, so two pages compare
 * equal only when every field matches, including the nested list.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShowFlashcardResponse {
    public static final int $stable = 8;
    private Integer count;

    /**
     * Gson fills this field from the snake_case key in the annotation, so renaming the field alone
     * does not change which JSON key is read.
     */
    @SerializedName("current_page")
    private Integer currentPage;
    private List<FlashcardResponse> data;

    @SerializedName("next_page_url")
    private String nextPageUrl;

    @SerializedName("prev_page_url")
    private String prevPageUrl;
    private Integer total;
    private String encoded;

    public final Integer getCount() {
        return this.count;
    }

    /**
     * Returns the stored list itself, untyped. Callers must cast its elements to FlashcardResponse
     * and may get null when the key was absent from the JSON.
     */
    public final List getData() {
        return this.data;
    }

    public final String getEncoded() {
        return this.encoded;
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowFlashcardResponse)) return false;

        ShowFlashcardResponse that = (ShowFlashcardResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only another null.
        if (!Intrinsics.areEqual(this.count, that.count)) return false;
        if (!Intrinsics.areEqual(this.currentPage, that.currentPage)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.nextPageUrl, that.nextPageUrl)) return false;
        if (!Intrinsics.areEqual(this.prevPageUrl, that.prevPageUrl)) return false;
        if (!Intrinsics.areEqual(this.total, that.total)) return false;
        if (!Intrinsics.areEqual(this.encoded, that.encoded)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Integer count = this.count;
        // Each field folds in as (result + hash) * 31, with null counting as 0, and the last field
        // is added without the multiply. The fields here must stay in step with equals so that
        // equal objects hash alike.
        int result = (count == null ? 0 : count.hashCode()) * 31;
        Integer currentPage = this.currentPage;
        result = (result + (currentPage == null ? 0 : currentPage.hashCode())) * 31;
        List<FlashcardResponse> data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        String nextPageUrl = this.nextPageUrl;
        result = (result + (nextPageUrl == null ? 0 : nextPageUrl.hashCode())) * 31;
        String prevPageUrl = this.prevPageUrl;
        result = (result + (prevPageUrl == null ? 0 : prevPageUrl.hashCode())) * 31;
        Integer total = this.total;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        String encoded = this.encoded;
        return result + (encoded == null ? 0 : encoded.hashCode());
    }

    @Override
    public String toString() {
        Integer count = this.count;
        Integer currentPage = this.currentPage;
        List<FlashcardResponse> data = this.data;
        String nextPageUrl = this.nextPageUrl;
        String prevPageUrl = this.prevPageUrl;
        Integer total = this.total;
        String encoded = this.encoded;
        StringBuilder sb = new StringBuilder();
        sb.append("ShowFlashcardResponse(count=").append(count).append(", currentPage=").append(currentPage).append(", data=").append(data);
        sb.append(", nextPageUrl=").append(nextPageUrl).append(", prevPageUrl=").append(prevPageUrl).append(", total=").append(total).append(", encoded=");
        sb.append(encoded).append(")");
        return sb.toString();
    }
}
