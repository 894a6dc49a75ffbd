/*
 * Parses JSON with plain Gson into PromotionBannerResponse.Data and checks what toPromotionBanner
 * maps it to, once for a banner with its nested app object and once for a banner holding only an
 * id.
 */
package com.cyreza.data.network.models.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PromotionBannerResponseKtTest {

    private fun parse(json: String) = Gson().fromJson(json, PromotionBannerResponse.Data::class.java)

    @Test
    fun mapsServerBannerToDomain() {
        val banner = PromotionBannerResponseKt.toPromotionBanner(
            parse(
                """{"id": 7, "image_mobile": "m.png", "name": "Spring",
                   "app": {"screen": "show", "show_id": 12, "link": "app://show/12"}}"""
            )
        )

        assertEquals(7, banner.id)
        assertEquals("m.png", banner.image)
        assertEquals("Spring", banner.name)
        assertEquals("show", banner.screen)
        assertEquals(12, banner.showId)
        // screen, show_id and link come from the nested app object, not from the top level of the
        // banner.
        assertEquals("app://show/12", banner.link)
    }

    @Test
    fun missingFieldsBecomeDefaults() {
        // With only the id present, image and name come out as empty strings while screen and
        // showId stay null, so the mapping fills defaults for some fields and not others.
        val banner = PromotionBannerResponseKt.toPromotionBanner(parse("""{"id": 3}"""))

        assertEquals("", banner.image)
        assertEquals("", banner.name)
        assertNull(banner.screen)
        assertNull(banner.showId)
    }
}
