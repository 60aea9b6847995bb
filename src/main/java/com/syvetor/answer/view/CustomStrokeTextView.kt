/*
 * Draws outlined text by keeping a second TextView, built from the same attributes, whose paint
 * strokes instead of fills, and painting it beneath this view's normal text. Stroke colour and
 * width come from custom attributes. Text, layout params, measurement and layout bounds are passed
 * on to the outline view so both sets of glyphs line up.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

/**
 * 文字描边 View
 */
open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var borderText: TextView? = null
    private var mStrokeWidth = 0f
    var mStrokeColor = Color.WHITE

    init {
        //获取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomStrokeTextView)
            mStrokeColor = typedArray.getColor(
                R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE
            )
            // Read as a plain float, not a dimension, so it is used directly as a pixel stroke
            // width.
            mStrokeWidth = typedArray.getFloat(
                R.styleable.CustomStrokeTextView_customStrokeWidth,
                0F
            )
            typedArray.recycle()
        }
        //创建一个与该View外观一致的TextView，用于绘制描边
        borderText = TextView(context, attrs, defStyleAttr)
        //设置画笔为描边样式
        borderText!!.paint.style = Paint.Style.STROKE
        //设置描边画笔的粗细
        borderText!!.paint.strokeWidth = mStrokeWidth
        //设置描边字体的颜色
        borderText!!.setTextColor(mStrokeColor)
        //设置描边字体内容的对齐方式
        borderText!!.gravity = this.gravity
    }

    public override fun onDraw(canvas: Canvas) {
        // The outline is drawn first so the filled text from super covers its inner half, leaving
        // a border around the glyphs.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rawText = borderText!!.text
        // Copies any text the outline is missing, such as text set while the superclass
        // constructor ran, before both views measure with the same specs.
        if (rawText == null || rawText != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 设置描边的颜色
     */
    fun setBorderStrokeColor(strokeColor: Int) {
        borderText?.setTextColor(strokeColor)
    }

    /**
     * borderText is still null when the superclass constructor calls setText, so the safe call is
     * required.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }
}
