/*
 * Wraps a single nullable main_translate string for a parsed entry.
 */
package com.cyreza.utils.vtt_parser

data class ParsedEntryMetadata(val main_translate: String?)
