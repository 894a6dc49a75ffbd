package com.microsoft.clarity.recorder

import android.content.Context
import android.media.MediaRecorder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The say-it voice recorder: records the microphone (Android's MediaRecorder) as AMR-WB into a
 * file of the app's cache. The last finished recording stays available until the next one starts
 * or it is cancelled, so the result sheet can play it back.
 */
@Singleton
class AudioRecorder @Inject constructor(@ApplicationContext private val context: Context) {

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var recordedFile: File? = null

    /** Starts a new recording; the previous one is dropped. */
    fun start() {
        // Frees a recorder left running, so a second start does not hold the microphone twice.
        release()
        recordedFile?.delete()
        recordedFile = null
        // A new uniquely named file in the cache directory each time.
        val output = File.createTempFile("say_it", ".amr", context.cacheDir)
        file = output
        recorder = MediaRecorder(context).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)
            setOutputFile(output.absolutePath)
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare and start.
            prepare()
            start()
        }
    }

    /** Ends the recording and keeps its file. */
    fun stop() {
        // Without a recording in progress this returns at once, so a repeated stop does nothing.
        val output = file ?: return
        try {
            recorder?.stop()
            recordedFile = output
        } catch (e: RuntimeException) {
            // stopped before any sound was taken: there is no recording
            Timber.e(e)
            output.delete()
        }
        // Cleared whether or not stop succeeded, so the next stop returns early.
        file = null
        release()
    }

    /** Ends the recording and throws it away. */
    fun cancel() {
        // stop ends and releases the recorder first, and then the kept file is deleted.
        stop()
        recordedFile?.delete()
        recordedFile = null
    }

    /** The last finished recording, or null when there is none. */
    fun getRecordedFile(): File? = recordedFile

    /** The last finished recording (the result sheet's name for getRecordedFile). */
    fun a(): File? = getRecordedFile()

    private fun release() {
        recorder?.release()
        recorder = null
    }
}
