/*
 * Builds one Epoxy icon model per URL, using its list position as the model id, and passes a
 * tapped model's URL to selectedImage.
 */
package com.cyreza.presentation.home.settings.image

import com.airbnb.epoxy.TypedEpoxyController

class IconController(
    val selectedImage: (imageUrl: String) -> Unit
) : TypedEpoxyController<List<String>>() {

    override fun buildModels(data: List<String>) {
        data.mapIndexed { index, url ->
            iconModel {
                index(index)
                imageUrl(url)
                clickListener { model, _, _, _ ->
                    selectedImage(model.imageUrl())
                }
            }
        }
    }

}
