package com.cyreza.data.network.models.response

/**
 * The "genre" object of an episode; the app reads none of its fields.
 */
class Genre
