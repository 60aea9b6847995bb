/*
 * A dialog that uses the gz_answer_main_fragment layout and the drama_common_animation_dialog2
 * style, paints the navigation bar with color_000000, and cannot be closed by the user.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    AnimationDialog(context, R.style.drama_common_animation_dialog2) {
    override val layoutResource: Int
        get() = R.layout.gz_answer_main_fragment

    override fun init() {
        val dialogWindow = window
        // The window can be null, and in that case the navigation bar color is left as it is.
        if (dialogWindow != null) {
            BarUtils.setNavBarColor(
                dialogWindow,
                ContextCompat.getColor(dialogWindow.context, R.color.color_000000)
            )
        }
        // Neither the back key nor a touch outside closes it, so it has to be dismissed from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()

    }
}
