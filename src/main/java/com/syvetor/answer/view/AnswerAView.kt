/*
 * Shows a splash title and description rendered from HTML, and fills a progress bar from 0 to 1000
 * with a decelerating animation. bindData sets the texts and builds the animator, taking its
 * duration from the bean when that value is positive. Attaching to a window restarts the animation
 * from the start, and detaching cancels it. The animator is started only while the view is
 * attached, so binding before attachment leaves the run to onAttachedToWindow.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

/**
 * 开屏页面视图：标题、描述与进度条动画
 */
class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null

    private var progressBar: ProgressBar? = null
    private var descView: TextView? = null
    
    // 进度条动画
    private var progressAnimator: ValueAnimator? = null
    /**
     * Default duration, replaced by any positive value passed through bindData.
     */
    private var progressDurationMillis: Long = 5000L

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        
        // 获取视图引用
        titleView = findViewById<TextView>(R.id.title_tv)

        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById<TextView>(R.id.desc_tv)
        // 进度条最大值
        progressBar?.max = 1000

    }

    /**
     * 绑定数据
     */
    fun bindData(data: ShowSplashInnerABean) {
        // 设置标题
        titleView?.text = Html.fromHtml(data.title ?: "")
        
        // 设置描述
        descView?.text = Html.fromHtml(data.desc ?: "")
        
        // 处理进度条动画时长
        val newDuration = data.progressTimeMillis
        // With the default 5000, a value of 3000 switches the duration and rebuilds the animator,
        // while 0 or a repeated 3000 leaves the current animator untouched.
        val hasServerDuration = newDuration > 0 && progressDurationMillis != newDuration

        if (hasServerDuration){
            progressDurationMillis = newDuration
        }

        // 时长变化或尚未创建动画时，重建动画
        if (hasServerDuration || progressAnimator == null) {
            // The old animator is cancelled before it is replaced, so it stops updating the bar.
            progressAnimator?.cancel()
            progressAnimator = ValueAnimator.ofInt(
                0,
                progressBar?.max ?: 1000
            )
                .setDuration(progressDurationMillis)
                .apply {
                    addUpdateListener { animation ->
                        progressBar?.progress = animation.animatedValue as Int
                    }
                }
            progressAnimator?.interpolator = DecelerateInterpolator()
            // When the view is detached, the new animator waits for onAttachedToWindow.
            if (isAttachedToWindow) progressAnimator?.start()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts from 0 on every attach. It does nothing before the first bindData, since no
        // animator exists yet.
        startProgressAnimation()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
    }

    private fun startProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator?.start()
    }
}
