/*
 * Static mappers that turn a Filter into an a and a FilterCategoryDomainModel into a b, converting
 * each nested filter along the way.
 */
package com.cyreza.domain.models.filter;

import com.microsoft.clarity.Yd.a;
import com.microsoft.clarity.Yd.b;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterCategoryDomainModelKt {
    public static final a mapFilter(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        return new a(filter.getTitle(), filter.getKey(), filter.getIcon());
    }

    /**
     * The title and key pass through h.e before use. The filters are mapped one by one in list
     * order, so an empty list yields an empty one. The capacity hint is the list's own size,
     * because a List is a Collection.
     */
    public static final b mapFilterCategory(FilterCategoryDomainModel filterCategoryDomainModel) {
        Intrinsics.checkNotNullParameter(filterCategoryDomainModel, "<this>");
        String title = h.e(filterCategoryDomainModel.getTitle());
        String key = h.e(filterCategoryDomainModel.getKey());
        List<Filter> filters = filterCategoryDomainModel.getFilters();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
        for (Filter filter : filters) {
            arrayList.add(mapFilter(filter));
        }
        return new b(title, key, arrayList);
    }
}
