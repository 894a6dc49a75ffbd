/*
 * Turns a CategoryShowResponse into one of four wrapper objects keyed by a caller-supplied primary
 * key. Every path goes through createCategory, which builds a shared a value from the response's
 * id, title, position and internal type plus three caller options, and returns null when the
 * category has no content. Each public builder null-checks its inputs, calls createCategory, and
 * either passes null straight back or wraps the result with the key (and, for toParentedCategory,
 * a parent id). The $default companions substitute false, false and null for each option whose
 * mask bit is set before delegating.
 */
package com.cyreza.data.network.models.response;

import com.microsoft.clarity.Xa.a;
import com.microsoft.clarity.Za.e;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class CategoriesResponseKt {
    /**
     * Empty and missing content lists are treated alike: both yield null, so a category without
     * shows never reaches any wrapper. Id and position pass through h.c, and title and internal
     * type through h.e, in the argument order the a constructor takes.
     */
    private static final a createCategory(CategoryShowResponse categoryShowResponse, boolean flag, boolean otherFlag, String extra) {
        Collection collection = categoryShowResponse.getContent();
        if (collection == null || collection.isEmpty()) return null;
        return new a(h.c(categoryShowResponse.getId()), h.e(categoryShowResponse.getTitle()), h.c(categoryShowResponse.getPosition()), h.e(categoryShowResponse.getInternalType()), flag, otherFlag, extra);
    }

    public static final e toCategoryEntity(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra) {
        // The receiver and key must be non-null. The three options may take any value, and extra
        // may be null.
        Intrinsics.checkNotNullParameter(categoryShowResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        a categoryContent = CategoriesResponseKt.createCategory(categoryShowResponse, flag, otherFlag, extra);
        if (categoryContent == null) return null;
        return new e(primaryKey, categoryContent);
    }

    /**
     * Bit 1 is ignored; bits 2, 4 and 8 reset flag, otherFlag and extra. Example: mask 12 keeps
     * the caller's flag but forces otherFlag to false and extra to null.
     */
    public static /* synthetic */ e toCategoryEntity$default(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            flag = false;
        }
        if ((mask & 4) != 0) {
            otherFlag = false;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        return CategoriesResponseKt.toCategoryEntity(categoryShowResponse, primaryKey, flag, otherFlag, extra);
    }

    public static final com.microsoft.clarity.ab.a toParentedCategory(CategoryShowResponse categoryShowResponse, String primaryKey, String parentId) {
        Intrinsics.checkNotNullParameter(categoryShowResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // Mask 7 sets all three bits of createCategory$default, so parented categories always use
        // false, false and null for the options.
        a categoryContent = CategoriesResponseKt.createCategory$default(categoryShowResponse, false, false, null, 7, null);
        if (categoryContent == null) return null;
        return new com.microsoft.clarity.ab.a(primaryKey, parentId, categoryContent);
    }

    /**
     * Same steps as toCategoryEntity; only the wrapper class differs.
     */
    public static final com.microsoft.clarity.Ya.e toCategoryRecord(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra) {
        Intrinsics.checkNotNullParameter(categoryShowResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        a categoryContent = CategoriesResponseKt.createCategory(categoryShowResponse, flag, otherFlag, extra);
        if (categoryContent == null) return null;
        return new com.microsoft.clarity.Ya.e(primaryKey, categoryContent);
    }

    public static /* synthetic */ com.microsoft.clarity.Ya.e toCategoryRecord$default(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            flag = false;
        }
        if ((mask & 4) != 0) {
            otherFlag = false;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        return CategoriesResponseKt.toCategoryRecord(categoryShowResponse, primaryKey, flag, otherFlag, extra);
    }

    public static final com.microsoft.clarity.cb.e toCategoryListing(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra) {
        Intrinsics.checkNotNullParameter(categoryShowResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        a categoryContent = CategoriesResponseKt.createCategory(categoryShowResponse, flag, otherFlag, extra);
        if (categoryContent == null) return null;
        return new com.microsoft.clarity.cb.e(primaryKey, categoryContent);
    }

    public static /* synthetic */ com.microsoft.clarity.cb.e toCategoryListing$default(CategoryShowResponse categoryShowResponse, String primaryKey, boolean flag, boolean otherFlag, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            flag = false;
        }
        if ((mask & 4) != 0) {
            otherFlag = false;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        return CategoriesResponseKt.toCategoryListing(categoryShowResponse, primaryKey, flag, otherFlag, extra);
    }

    /**
     * Unlike the public $default methods, the bits here are 1, 2 and 4 for flag, otherFlag and
     * extra.
     */
    static /* synthetic */ a createCategory$default(CategoryShowResponse categoryShowResponse, boolean flag, boolean otherFlag, String extra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flag = false;
        }
        if ((mask & 2) != 0) {
            otherFlag = false;
        }
        if ((mask & 4) != 0) {
            extra = null;
        }
        return CategoriesResponseKt.createCategory(categoryShowResponse, flag, otherFlag, extra);
    }
}
