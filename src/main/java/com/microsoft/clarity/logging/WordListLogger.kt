package com.microsoft.clarity.logging

import javax.inject.Inject

/**
 * The show details word list's logger; the list logs nothing through it yet.
 */
class WordListLogger @Inject constructor()
