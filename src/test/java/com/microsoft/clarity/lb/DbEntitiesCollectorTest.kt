/*
 * Robolectric tests that feed category responses, parsed with Gson, to a collector built over a
 * LocalStorage backed by the test application's SharedPreferences. The first test checks the rows
 * made for a kids catalog: how many there are, their order, their keys and the category info. The
 * second builds a relation from the rows by hand, maps it to a domain category, and checks which
 * shows remain.
 */
package com.microsoft.clarity.lb

import android.content.Context
import com.cyreza.data.local.LocalStorage
import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponse
import com.cyreza.domain.models.catalog.InternalType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The catalog rows built from responses as the backend stand-in sends them, and their way back
 * to the domain category.
 */
@RunWith(RobolectricTestRunner::class)
class DbEntitiesCollectorTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_storage", Context.MODE_PRIVATE)
    /**
     * JUnit creates a new instance for each test, so each test gets its own collector over a
     * preferences file of the same name.
     */
    private val collector = a(com.microsoft.clarity.Sa.a(LocalStorage(dagger.Lazy { prefs }).apply { z(2); W(1) }))

    private fun categories(json: String) = Gson().fromJson(json, Array<CategoryShowResponse>::class.java).toList()

    @Test
    fun kidsCategoriesBecomeKidsRowsKeyedByTheLanguagePair() {
        val response = Gson().fromJson(
            """{"data":{"catalog_type":"kids","structures":[{"id":1004,"internal_type":"category","meta":{"slug":"kids"}}]}}""",
            CatalogStructureResponse::class.java
        )
        val rows = collector.a(
            categories(
                """[{"id":1004,"title":"Kids","internal_type":"category","position":0,
                "content":[{"show_id":103,"title":"Pepa y Pepe","genres":["kids","comedy"]}]},
                {"id":1005,"title":"Empty","internal_type":"category","content":[]}]"""
            ),
            response, false, true
        )

        // the empty category gives no rows
        assertEquals(3, rows.size)
        // The one non-empty category gives rows in a fixed order: the category row, then its
        // show's row, then a row joining their two keys.
        val category = rows[0] as com.microsoft.clarity.Ya.e
        // The key is built from the prefix 2:1, then the internal_type category, then the id 1004;
        // the show key at row 1 adds show_id 103.
        assertEquals("2:1:category:1004", category.key)
        assertEquals(com.microsoft.clarity.Xa.a(1004, "Kids", 0, "category", false, true, "kids"), category.info)
        val show = rows[1] as com.microsoft.clarity.Ya.c
        assertEquals("2:1:category:1004:103", show.key)
        assertEquals("kids, comedy", show.details.genres)
        assertEquals(com.microsoft.clarity.Ya.g(category.key, show.key), rows[2])
    }

    @Test
    fun blockedAdultShowsAreLeftOutOfTheDomainCategory() {
        val rows = collector.a(
            categories(
                """[{"id":1001,"title":"Comedy","internal_type":"category","position":2,"content":[
                {"show_id":101,"title":"La Casa"},{"show_id":102,"title":"El Barrio","age_restriction":18},
                {"show_id":103,"title":"Pepa y Pepe","age_restriction":12}]}]"""
            ),
            null, false, false
        )
        val relation = com.microsoft.clarity.Za.h(
            rows.filterIsInstance<com.microsoft.clarity.Za.e>().single(),
            rows.filterIsInstance<com.microsoft.clarity.Za.b>().reversed()
        )

        // With true, show 102, whose age_restriction is 18, is left out, while 101 (no
        // restriction) and 103 (restriction 12) stay.
        val category = com.microsoft.clarity.Za.i.a(relation, true)

        assertEquals(listOf(101, 103), category.shows.map { it.id })
        // Position 2 is taken from the category JSON's position field.
        assertEquals(2, category.position)
        assertEquals(InternalType.CATEGORY, category.internalType)
    }
}
