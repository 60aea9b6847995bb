/*
 * Plays one warning sound through a lazily built SoundPool that a single process-wide instance
 * owns. Callers must load the warning clip before playing it, because play uses whatever id the
 * last load stored.
 */
package com.syvetor.answer.manager

import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

import com.syvetor.answer.R

import unnamed.AppUtils4

class SoundPoolManager private constructor() {
    private var soundId: Int = 0
    /**
     * Created on first use. API 21 and above use the builder, and older versions use the legacy
     * constructor on the music stream. Both allow five streams at once.
     */
    private val mSoundPool: SoundPool by lazy {
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder().setMaxStreams(5).build()
        } else {
            SoundPool(5, AudioManager.STREAM_MUSIC, 0)
        }
    }

    fun loadWarnSound() {
        soundId = mSoundPool.load(AppUtils4.getApplication(), R.raw.time_out_warn, 1)
    }

    fun release2() {
        mSoundPool.release()
    }

    fun unloadSound(sound: Int) {
        mSoundPool.unload(sound)
    }

    fun playWarnSound() {
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    object SingletonHolder {

        private val instance = SoundPoolManager()

        fun getInstance(): SoundPoolManager {
            return instance;
        }
    }

    companion object {

        private val instance = SingletonHolder.getInstance()

        fun getInstance(): SoundPoolManager {
            return instance;
        }
    }
}
