package com.microsoft.clarity.fc

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's Compose spacing tokens.
 */
object d {
    /**
     * The spacing steps halve each time: 16, 8 and 4 dp.
     */
    fun d(): Dp = 16.dp
    fun e(): Dp = 8.dp
    fun g(): Dp = 4.dp
}
