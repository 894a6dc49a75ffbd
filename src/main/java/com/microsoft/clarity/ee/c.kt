package com.microsoft.clarity.ee

/**
 * The say-it voice recorder's release name, com.microsoft.clarity.recorder.AudioRecorder.
 */
typealias c = com.microsoft.clarity.recorder.AudioRecorder
