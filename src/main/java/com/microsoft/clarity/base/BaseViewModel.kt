package com.microsoft.clarity.base

/**
 * Another name of the screens' base view model, com.microsoft.clarity.ac.j.
 */
typealias BaseViewModel = com.microsoft.clarity.ac.j
