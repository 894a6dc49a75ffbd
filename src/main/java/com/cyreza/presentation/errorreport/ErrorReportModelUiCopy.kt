package com.cyreza.presentation.errorreport

import com.cyreza.presentation.errorreport.model.ErrorReportModelUi

/** A copy of this report with the given reason and comment (the model's copy, by name). */
fun ErrorReportModelUi.copy(errorType: String = this.errorType, tellUsMore: String = this.tellUsMore): ErrorReportModelUi =
    copy(episodeId, expression, translation, timeIni, timeEnd, lineNumber, errorType, tellUsMore)
