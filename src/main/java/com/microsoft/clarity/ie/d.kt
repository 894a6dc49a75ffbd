package com.microsoft.clarity.ie

import android.view.View
import kotlinx.coroutines.Job

/**
 * Ties jobs to views.
 */
object d {
    /** Cancels the job once the view is detached from its window; returns the job. */
    fun a(job: Job, view: View): Job {
        view.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // Removes itself before cancelling, so it runs at most once and no longer
                    // holds the job.
                    v.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            },
        )
        return job
    }
}

/** Cancels this job once the view is detached from its window (d.a); returns the job. */
fun Job.a(view: View): Job = d.a(this, view)
