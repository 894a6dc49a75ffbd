/*
 * Holds one page of show search results parsed from JSON: the entries in data plus paging fields
 * (count, current page, total, and next and previous page URLs). Only the entry list has a getter.
 * equals, hashCode and toString cover all six fields in declaration order, with null-safe
 * comparisons and null hashing as 0.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchShowResponse {
    public static final int $stable = 8;
    private Integer count;
    @SerializedName("current_page")
    private Integer currentPage;
    private List<SearchShowData> data;
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    private Integer total;

    /**
     * Returns the field itself with no copy; it is null when the JSON had no data key.
     */
    public final List<SearchShowData> getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchShowResponse)) {
            return false;
        }
        SearchShowResponse searchShowResponse = (SearchShowResponse) obj;
        if (!Intrinsics.areEqual(count, searchShowResponse.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPage, searchShowResponse.currentPage)) {
            return false;
        }
        // List equality compares each SearchShowData in order with its field-by-field equals.
        if (!Intrinsics.areEqual(data, searchShowResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextPageUrl, searchShowResponse.nextPageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(prevPageUrl, searchShowResponse.prevPageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, searchShowResponse.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer count = this.count;
        // Example: count = 2 with every other field null gives 62, then 1922, 59582, 1847042 and
        // 57258302, plus 0 for total, so the result is 57258302.
        int result = 31 * (count == null ? 0 : count.hashCode());
        Integer currentPage = this.currentPage;
        int result2 = (result + (currentPage == null ? 0 : currentPage.hashCode())) * 31;
        List<SearchShowData> data = this.data;
        int result3 = (result2 + (data == null ? 0 : data.hashCode())) * 31;
        Object nextPageUrl = this.nextPageUrl;
        int result4 = (result3 + (nextPageUrl == null ? 0 : nextPageUrl.hashCode())) * 31;
        Object prevPageUrl = this.prevPageUrl;
        int result5 = (result4 + (prevPageUrl == null ? 0 : prevPageUrl.hashCode())) * 31;
        Integer total = this.total;
        int totalHash = 0;
        // The last field is added without a multiply, as in the other value classes here.
        if (total != null) {
            totalHash = total.hashCode();
        }
        return result5 + totalHash;
    }

    @Override
    public String toString() {
        Integer count = this.count;
        Integer currentPage = this.currentPage;
        List<SearchShowData> data = this.data;
        Object nextPageUrl = this.nextPageUrl;
        Object prevPageUrl = this.prevPageUrl;
        Integer total = this.total;
        return "SearchShowResponse(count=" + count + ", currentPage=" + currentPage + ", data=" + data + ", nextPageUrl=" + nextPageUrl + ", prevPageUrl=" + prevPageUrl + ", total=" + total + ")";
    }
}
