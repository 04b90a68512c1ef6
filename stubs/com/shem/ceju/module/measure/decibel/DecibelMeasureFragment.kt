// Stand-in for the maker's measuring module (com.shem.ceju): the sound level meter, reading the
// microphone (44100 Hz mono PCM16) on a background thread and showing the level in dB.
// Opened only after RECORD_AUDIO is granted.
package com.shem.ceju.module.measure.decibel

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.concurrent.thread
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.sqrt

class DecibelMeasureFragment : Fragment() {

    private lateinit var textView: TextView
    private var record: AudioRecord? = null
    private var reader: Thread? = null

    @Volatile
    private var running = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        textView = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 28f
        }
        return textView
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        record = audio
        running = true
        audio.startRecording()
        reader = thread(name = "decibel") {
            val buffer = ShortArray(size / 2)
            while (running) {
                val n = audio.read(buffer, 0, buffer.size)
                if (n <= 0) continue
                var sum = 0.0
                for (i in 0 until n) sum += buffer[i].toDouble() * buffer[i]
                // Silence would be log10(0): the level is floored at 0 dB (rms 1).
                val db = 20 * log10(max(sqrt(sum / n), 1.0))
                textView.post { textView.text = "%.1f dB".format(db) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        running = false
        record?.stop()
        reader?.join()
        record?.release()
        record = null
        reader = null
    }

    private companion object {
        const val RATE = 44100
    }
}
