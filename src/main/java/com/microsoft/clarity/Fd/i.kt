package com.microsoft.clarity.Fd

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The line between the rows of a vertical list.
 */
class i(context: Context) : DividerItemDecoration(context, VERTICAL)
