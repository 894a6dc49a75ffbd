/*
 * Wraps a single nullable translation string held under the main_translate property.
 */
package com.cyreza.utils.vttparser

data class ParsedEntryMetadata(val main_translate: String?)
