package com.microsoft.clarity.logging

/** The app's logger under the name the player gives it. */
typealias AppLogger = Logger
