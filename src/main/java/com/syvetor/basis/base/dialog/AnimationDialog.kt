package com.syvetor.basis.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A dialog in the given (animated) theme showing the layout layoutResource names; init() sets it up after the layout is in.
 */
abstract class AnimationDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    abstract val layoutResource: Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResource)
        init()
    }
}
