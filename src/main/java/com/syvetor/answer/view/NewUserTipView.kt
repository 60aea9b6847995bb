/*
 * Inflates the new-user tip layout into this FrameLayout and declares a listener contract and a
 * static tag.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringCodec

/**
 * 新用户提示 view
 */
class NewUserTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {
    /**
     * With attachToRoot true, inflate returns this view itself, not the layout's own root.
     */
    private val tipView: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)



    interface TipListener {
        fun onTipClick(selfView: View)
        fun onTipShow()
        fun onDismiss(selfView: View)
    }
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Exposed as a static Java field and decoded once when the companion is initialised.
         */
        @JvmField
        val TAG = StringCodec.decode(byteArrayOf(), byteArrayOf())
    }
}
