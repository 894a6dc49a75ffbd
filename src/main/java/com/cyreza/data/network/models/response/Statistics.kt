package com.cyreza.data.network.models.response

/**
 * The "statistics" object of a review-and-learn episode; the app reads none of its fields.
 */
class Statistics
