package com.microsoft.clarity.tr

/** The player's Cast helper (com.microsoft.clarity.cast.ChromeCastHelper). */
typealias a = com.microsoft.clarity.cast.ChromeCastHelper
