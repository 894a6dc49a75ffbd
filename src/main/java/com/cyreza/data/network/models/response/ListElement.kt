/*
 * Mutable record of a list item with its id, title, numbering, length and media links, which,
 * unlike the sibling models, is not Parcelable.
 */
package com.cyreza.data.network.models.response

data class ListElement (
    var id: Long,
    var title: String,
    var thumbnail: String,
    var number: Long,
    var season: Long,
    var length: Long,
    var image: String,
    var link: String,
)
