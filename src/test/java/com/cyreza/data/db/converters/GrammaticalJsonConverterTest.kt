/*
 * Checks that a nested word tree comes back equal, by equals, after toJson2 and then fromJson2 on
 * one GrammaticalJsonConverter.
 */
package com.cyreza.data.db.converters

import com.cyreza.data.db.model.music.GrammaticalJsonDB
import com.cyreza.data.db.model.music.GrammaticalJsonWordDB
import org.junit.Assert.assertEquals
import org.junit.Test

class GrammaticalJsonConverterTest {
    @Test
    fun theWordTreeSurvivesTheTextColumn() {
        val part = GrammaticalJsonWordDB("verb", "va", "goes", "aller", null, "sing", "present", "3", null, null, null)
        val json = GrammaticalJsonDB(listOf(GrammaticalJsonWordDB("expression", "ça va", "fine", null, null, null, null, null, null, null, listOf(part))))
        val converter = GrammaticalJsonConverter()

        // The outer word holds the inner one in its last argument while the inner word's last
        // argument is null, so both a filled and a null list must survive the round trip.
        assertEquals(json, converter.fromJson2(converter.toJson2(json)))
    }
}
