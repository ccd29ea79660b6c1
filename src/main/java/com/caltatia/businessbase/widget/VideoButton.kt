/*
 * Draws a circular capture button that acts as a plain click target in photo mode and runs a timed
 * recording cycle in video mode. In video mode, a release inside the button starts a 300 ms
 * animation that shrinks the inner circle to nothing and widens the outer one. When that animation
 * ends, a linear animation sweeps currentProgress from 0 to 360 degrees over mProgressBarDuration
 * seconds. Each frame invalidates the view so that onDraw redraws the arc, and the elapsed time
 * sets overMinRecordTime, which a second release needs before it can stop the sweep. When the
 * sweep ends, the radii animate back to the values saved before the shrink, and RecordListener and
 * ProgressUpdateListener report each stage to the host.
 */
package com.caltatia.businessbase.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.luck.picture.lib.utils.DoubleUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.ToastUtils
import java.math.BigDecimal

/**
 * 自定义拍照/录制的按钮View
 */
class VideoButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : View(context, attributeSet, defStyleAttr) {

    // 视图宽度和高度
    private var viewWidth = 0
    /**
     * viewWidth and viewHeight are copied from the measured size and drive every centre, radius
     * and hit test below.
     */
    private var viewHeight = 0

    // 进度环半径
    private var progressRingRadius = 0f

    // 录制按钮状态 true:录制中，false:未录制
    var recording = false
    // 拍照/录制按钮动画执行状态 true:执行中，false:停止
    private var animating = false

    // 当前录制进度
    private var currentProgress = 0f

    // 录制进度条时间
    var mProgressBarDuration: Int = 60
    // 最小录制时间(s)
    var mMinRecordTime: Int = 3
    // 是否大于最短录制时间s true:超过最短录制时间，false:未超过最短录制时间
    var overMinRecordTime = false

    // 进度条动画
    private var progressAnimator: ObjectAnimator? = null

    // 拍照/录制按钮动画
    private var circleAnimator: ObjectAnimator? = null

    /**
     * Set from the buttonType XML attribute. Only BUTTON_TYPE_PHOTO and BUTTON_TYPE_VIDEO can be
     * drawn; any other value makes onDraw throw.
     */
    private var buttonType = BUTTON_TYPE_VIDEO

    // 内部实心按钮
    private var innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // 外部实心按钮
    private var outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Stroke paint for the sweep that follows currentProgress; its width, style and cap are set in
     * onSizeChanged.
     */
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    /**
     * Paints the full 360-degree ring drawn under the sweep, using the same stroke width.
     */
    private var trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fills the small backgroundRadius disc that video mode draws first.
     */
    private var outerRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 拍照模式颜色
    private var innerCircleColorPhoto = Color.parseColor("#FFFFFF")
    private var outerCircleColorPhoto = Color.parseColor("#AAFFFFFF")

    private var innerCircleColorVideo = Color.parseColor("#D4CFF3")
    private var outerCircleColorVideo = Color.parseColor("#FFFFFF")

    private var progressBarColor = Color.parseColor("#BECFFA")


    /**
     * These pixel radii only hold until onSizeChanged derives the real ones from the view height.
     */
    private var innerCircleRadius = 82f

    // 外部按钮实心
    private var outerCircleRadius = 105f

    private var backgroundRadius = 45f

    /**
     * Holds the radii captured when a shrink starts, so that animateCircleRadius and
     * onDetachedFromWindow can restore them.
     */
    private var innerCircleStartRadius = 82f

    private var outerCircleStartRadius = 105f


    /**
     * Recomputed in onSizeChanged as half the gap between the outer and inner radius.
     */
    private var progressStrokeWidth = 18f

    private val progressBounds = RectF()

    // 动画执行时间
    private val animationDuration = 300L

    private fun setMTimerText(text: String) {
        invalidate()
    }

    /**
     * Runs on every progress frame. It derives the elapsed seconds from the animator's play time
     * rather than from the sweep angle, then forwards the animator to the host.
     */
    private fun onProgressUpdate(animator: ValueAnimator) {
        // 设置录制时间
        val num: Double = (animator.currentPlayTime) / 1000.0
        // ROUND_DOWN truncates instead of rounding: 2370 ms gives 2.37, which becomes "2.3秒".
        val seconds = BigDecimal(num)
        val shownSeconds = seconds.setScale(1, BigDecimal.ROUND_DOWN)
        val numVoice = "${shownSeconds}秒"
        setMTimerText(numVoice)
        // overMinRecordTime only ever turns true here, and starting a recording resets it to
        // false. With mMinRecordTime 3, it becomes true on the first frame at or after 3000 ms.
        if((animator.currentPlayTime) / 1000.0 >= mMinRecordTime) {
            overMinRecordTime = true
        }


        // 更新进度
        progressUpdateListener?.onUpdate(animator)
    }

    // 以下 setM* 方法供属性动画通过 Property 对象调用
    private fun setMCurrentProgress(currentProgress: Float) {
        this.currentProgress = currentProgress
        invalidate()
    }

    /**
     * ObjectAnimator calls this Property's set method directly, so progress values reach
     * setMCurrentProgress without any lookup by name.
     */
    private val progressProperty = object : Property<VideoButton, Float>(Float::class.javaObjectType, VideoButtonProperty.PROGRESS) {
        override fun get(button: VideoButton): Float = button.currentProgress
        override fun set(button: VideoButton, value: Float) = button.setMCurrentProgress(value)
    }

    private fun setMCurrentButtonType(buttonType: Int) {
        this.buttonType = buttonType
        invalidate()
    }

    /**
     * A new animator is built for each recording, and the duration is read at that moment, so a
     * change to mProgressBarDuration only affects the next start. With 60, the sweep lasts 60000
     * ms and grows 6 degrees per second.
     */
    private fun beginProgressAnimation() {
        progressAnimator = ObjectAnimator.ofFloat(this, progressProperty, 0f, 360f)
        progressAnimator?.duration = mProgressBarDuration * 1000L
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addUpdateListener { animator ->
            onProgressUpdate(animator)
        }
        progressAnimator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
               recordListener?.onRecordStart()
            }

            // cancel() also delivers this end callback, right after onAnimationCancel. A stop tap
            // or resetState therefore reports onRecordCancel, then onRecordFinish, and still runs
            // the expand animation.
            override fun onAnimationEnd(animation: Animator?) {
                recording = false
                recordListener?.onRecordFinish()
                animateCircleRadius()
            }

            override fun onAnimationCancel(animation: Animator?) {
               recordListener?.onRecordCancel()
            }

            // onRecordProgress is reached only if a repeat count is set; this animator keeps the
            // default of zero.
            override fun onAnimationRepeat(animation: Animator?) {
                recordListener?.onRecordProgress()
            }

        })
        progressAnimator?.start()
    }

    /**
     * Saves the current radii, then animates the inner radius to 0 and grows the outer radius by
     * 30% of half the height. With a height of 200, the inner radius goes from 55 to 0 and the
     * outer from 70 to 100.
     */
    private fun startCircleShrinkAnimation() {
        innerCircleStartRadius = innerCircleRadius
        outerCircleStartRadius = outerCircleRadius
        val innerCircleProperty = innerRadiusProperty
        val innerCircleShrinkAnimator = PropertyValuesHolder.ofFloat(
                    innerCircleProperty,
                    innerCircleStartRadius,
                    0f
        )

        val outerCircleProperty = outerRadiusProperty
        val outerCircleShrinkAnimator = PropertyValuesHolder.ofFloat(
                    outerCircleProperty,
                    outerCircleRadius,
                    (outerCircleRadius + ((viewHeight / 2).toFloat() * 0.3f)).toFloat()
        )

        // Kept in a field so that onDetachedFromWindow can strip its listeners and cancel it.
        circleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    innerCircleShrinkAnimator,
                    outerCircleShrinkAnimator
        )
        circleAnimator?.duration = animationDuration
        circleAnimator?.interpolator = LinearInterpolator()
        circleAnimator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
                animating = true
            }

            // Because cancel() also reaches this end callback, a cancelled shrink starts the sweep
            // too, unless the listeners are removed first, as onDetachedFromWindow does.
            override fun onAnimationEnd(animation: Animator?) {
                animating = false
                beginProgressAnimation()
            }

            override fun onAnimationCancel(animation: Animator?) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        circleAnimator?.start()
    }

    private fun setMInnerCircleRadius(radius: Float) {
        innerCircleRadius = radius
        invalidate()
    }
    private fun setMOuterCircleRadius(radius: Float) {
        outerCircleRadius = radius
        invalidate()
    }

    private val innerRadiusProperty = object : Property<VideoButton, Float>(Float::class.javaObjectType, VideoButtonProperty.INNER_CIRCLE_RADIUS) {
        override fun get(button: VideoButton): Float = button.innerCircleRadius
        override fun set(button: VideoButton, value: Float) = button.setMInnerCircleRadius(value)
    }

    private val outerRadiusProperty = object : Property<VideoButton, Float>(Float::class.javaObjectType, VideoButtonProperty.OUTER_CIRCLE_RADIUS) {
        override fun get(button: VideoButton): Float = button.outerCircleRadius
        override fun set(button: VideoButton, value: Float) = button.setMOuterCircleRadius(value)
    }

    /**
     * Animates both radii from their current values back to the ones saved in
     * startCircleShrinkAnimation over 300 ms, undoing the shrink after the sweep ends.
     */
    private fun animateCircleRadius() {
        val innerCircleProperty = innerRadiusProperty
        val innerCircleExpandAnimator = PropertyValuesHolder.ofFloat(
            innerCircleProperty,
            innerCircleRadius,
            innerCircleStartRadius
        )

        val outerCircleProperty = outerRadiusProperty
        val outerCircleExpandAnimator = PropertyValuesHolder.ofFloat(
            outerCircleProperty,
            outerCircleRadius,
            outerCircleStartRadius
        )

        val circleExpandAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            innerCircleExpandAnimator,
            outerCircleExpandAnimator
        )
        circleExpandAnimator.duration = animationDuration
        circleExpandAnimator.interpolator = LinearInterpolator()
        // animating stays true for these 300 ms, and onTouchEvent ignores releases while it is
        // set.
        circleExpandAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        circleExpandAnimator.start()

    }

    private fun drawRecordingOverlay(canvas: Canvas) {
    }

    // 绘制进度条
    private fun drawProgressArc(canvas: Canvas) {
        // 计算进度条绘制区域
        val halfStroke = progressStrokeWidth / 2
        // The arc is inset by half the stroke so the stroke's outer edge meets outerCircleRadius.
        // With an outer radius of 100 and a stroke of 7.5, the arc radius is 96.25 and the stroke
        // spans 92.5 to 100.
        val left = (viewWidth / 2) - (outerCircleRadius - halfStroke)
        val top = viewHeight / 2f - (outerCircleRadius - halfStroke)
        val right = (viewWidth / 2) + (outerCircleRadius - halfStroke)
        val bottom = viewHeight / 2f + (outerCircleRadius - halfStroke)
        val progressRect = RectF(left, top, right, bottom)

        // 绘制进度条
        canvas.drawArc(progressRect, -90f, 360f, false, trackPaint)
        // Both arcs start at -90 degrees, which is the top. currentProgress is the clockwise
        // sweep, so 180 draws the right half.
        canvas.drawArc(progressRect, -90f, currentProgress, false, progressPaint)
    }

    /**
     * Cancelling runs the progress listener's cancel and end callbacks, which end the recording
     * and start the expand animation.
     */
    fun stopProgressAnimation() {
        progressAnimator?.cancel()
    }

    /**
     * 录制完成后回退状态
     */
    fun resetState() {
        recording = false
        // overMinRecordTime is left true, so a later release is not refused until a new start
        // resets the flag.
        overMinRecordTime = true
        currentProgress = 0f
        // 停止动画
        stopProgressAnimation()
    }

    /**
     * Follows the same steps as the start branch of ACTION_UP in onTouchEvent, but without its
     * animating, recording and hit-area checks.
     */
    fun startRecording() {
        performClick()
        recording = true

        currentProgress = 0f
        overMinRecordTime = false
        startCircleShrinkAnimation()
    }


    /**
     * Each mode draws inside a saveLayer, so the DST_OVER outer paint composites only against this
     * button's own circles and not against what lies behind the view.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (buttonType) {
            BUTTON_TYPE_PHOTO -> {
                val count = canvas.saveLayer(null, null)
                innerCirclePaint.color = innerCircleColorPhoto
                outerCirclePaint.color = outerCircleColorPhoto
                canvas.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    innerCircleRadius,
                    innerCirclePaint
                )

                // Because outerCirclePaint uses DST_OVER, this later circle lands behind the inner
                // one, and only its rim beyond innerCircleRadius shows.
                canvas.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    outerCircleRadius,
                    outerCirclePaint
                )


                canvas.restoreToCount(count)
            }

            BUTTON_TYPE_VIDEO -> {
                val count = canvas.saveLayer(null, null)
                innerCirclePaint.color = innerCircleColorVideo
                outerCirclePaint.color = outerCircleColorVideo
                // The small disc and the inner circle are drawn normally; the outer circle then
                // slides behind both of them.
                canvas.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    backgroundRadius,
                    outerRingPaint
                )
                canvas.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    innerCircleRadius,
                    innerCirclePaint
                )

                canvas.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    outerCircleRadius,
                    outerCirclePaint
                )

                // The ring and the sweep are drawn only while recording, on top of the circles,
                // because their paints blend normally.
                if(recording) {
                    drawProgressArc(canvas)
                    drawRecordingOverlay(canvas)
                }

                canvas.restoreToCount(count)
            }

            else -> {
                // Reached when the XML buttonType holds a value other than 1 or 2.
                throw IllegalArgumentException("View type is illegal")
            }
        }
    }

    /**
     * onSizeChanged reads viewHeight rather than its h argument, so the size has to be captured
     * here first.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With viewHeight 200, half is 100 (integer division, so 201 also gives 100). That yields
        // an outer radius of 70, an inner radius of 55, a stroke of 7.5 and a background radius of
        // 40.
        outerCircleRadius = (viewHeight / 2 * 0.7f).toFloat()
        innerCircleRadius = (viewHeight / 2 * 0.55f).toFloat()
        progressStrokeWidth = (outerCircleRadius - innerCircleRadius) / 2
        progressRingRadius = innerCircleRadius * 0.55f
        progressPaint.strokeWidth = progressStrokeWidth
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND

        trackPaint.strokeWidth = progressStrokeWidth
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND

        backgroundRadius = (viewHeight / 2 * 0.4f).toFloat()
    }

    /**
     * Listeners are removed before cancelling so that no record callbacks, sweep start or expand
     * animation run for a detached view. The radii are therefore restored directly when a
     * recording was under way.
     */
    override fun onDetachedFromWindow() {
        circleAnimator?.removeAllListeners()
        circleAnimator?.cancel()
        progressAnimator?.removeAllListeners()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        if (recording) {
            innerCircleRadius = innerCircleStartRadius
            outerCircleRadius = outerCircleStartRadius
        }
        recording = false
        animating = false
        super.onDetachedFromWindow()
    }

    /**
     * Returns true in every branch, so this view consumes the whole gesture and parents never
     * receive it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (buttonType) {
            BUTTON_TYPE_PHOTO ->  {
                // 拍照事件
                if(event?.action == MotionEvent.ACTION_UP) {
                    performClick()
                    return true
                }
            }
            BUTTON_TYPE_VIDEO -> {
                when(event?.action) {
                    // While recording, every press is accepted. Otherwise, returning false
                    // withholds the rest of the gesture, so a press outside the square around the
                    // outer circle never reaches ACTION_UP. With a width of 200 and an outer
                    // radius of 70, x must lie between 30 and 170.
                    MotionEvent.ACTION_DOWN -> {
                        if(recording) return true


                        return event.x <= (viewWidth / 2 + outerCircleRadius)
                                    && event.x >= (viewWidth / 2 - outerCircleRadius)
                                    && event.y <= (viewHeight / 2 + outerCircleRadius)
                                    && event.y >= (viewHeight / 2 - outerCircleRadius)
                    }
                    MotionEvent.ACTION_UP -> {
                        // A release for which DoubleUtils.isFastDoubleClick() returns true is
                        // swallowed with no effect.
                        if(DoubleUtils.isFastDoubleClick()) {
                            return true
                        }
                        // Releases during the 300 ms shrink or expand are ignored, so a recording
                        // cannot be started or stopped mid-animation.
                        if(animating) return true

                         if(!recording) {
                            val inside =
                                event.x <= (viewWidth / 2 + outerCircleRadius)
                                && event.x >= (viewWidth / 2 - outerCircleRadius)
                                && event.y <= (viewHeight / 2 + outerCircleRadius)
                                && event.y >= (viewHeight / 2 - outerCircleRadius)

                             if(inside) {
                                 performClick()
                                 recording = true

                                 currentProgress = 0f
                                 overMinRecordTime = false
                                 startCircleShrinkAnimation()
                             }
                        } else {
                            // A stop release counts anywhere within the view's own bounds, which
                            // is a wider area than the start square.
                            if((event.x <= viewWidth && event.x >= 0f) && (event.y <= viewHeight && event.y >= 0f)) {
                                 if(overMinRecordTime) {
                                    stopProgressAnimation()
                                 } else {
                                     // Before the minimum time has passed, the sweep keeps running
                                     // and the user only sees this toast.
                                     ToastUtils.showText("时间太短")
                                 }
                             }
                        }
                    }
                }
                return true
            }

        }

        return true
    }


    /**
     * Each listener slot holds a single listener, and a new setter call replaces the previous one.
     */
    private var recordListener: RecordListener? = null
    interface RecordListener {
        fun onRecordStart()
        fun onRecordFinish()
        fun onRecordCancel()
        fun onRecordProgress()
    }


    fun setOnRecordListener(recordListener: RecordListener) {
        this.recordListener = recordListener
    }

    private var progressUpdateListener: ProgressUpdateListener? = null
    /**
     * onUpdate receives the progress animator on every frame; its animatedValue is the current
     * sweep angle in degrees.
     */
    interface ProgressUpdateListener {
        fun onUpdate(valueAnimator: ValueAnimator)
    }


    fun setOnAnimatorUpdateListener(progressUpdateListener: ProgressUpdateListener) {
        this.progressUpdateListener = progressUpdateListener
    }

    companion object {
        /**
         * These are the integer values the buttonType XML attribute must carry.
         */
        private const val BUTTON_TYPE_PHOTO = 0x1
        private const val BUTTON_TYPE_VIDEO = 0x2
    }


    /**
     * Kotlin runs initializers in source order, so this block must stay below the fields it reads.
     * Each attribute falls back to its field's initial value.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VideoButton)
        buttonType = typedArray.getInt(R.styleable.VideoButton_buttonType, buttonType)

        innerCircleColorPhoto = typedArray.getColor(R.styleable.VideoButton_innerCircleColorPhoto, innerCircleColorPhoto)
        outerCircleColorPhoto = typedArray.getColor(R.styleable.VideoButton_outerCircleColorPhoto, outerCircleColorPhoto)

        innerCircleColorVideo = typedArray.getColor(R.styleable.VideoButton_innerCircleColorVideo, innerCircleColorVideo)
        outerCircleColorVideo = typedArray.getColor(R.styleable.VideoButton_outerCircleColorVideo, outerCircleColorVideo)

        progressBarColor = typedArray.getColor(R.styleable.VideoButton_progressBarColor, progressBarColor)
        mProgressBarDuration = typedArray.getInt(R.styleable.VideoButton_progressBarDuration, mProgressBarDuration)

        mMinRecordTime = typedArray.getInt(R.styleable.VideoButton_minRecordTime, mMinRecordTime)


        // A TypedArray must be recycled after reading and is not usable afterwards.
        typedArray.recycle()

        innerCirclePaint.color = innerCircleColorPhoto
        outerCirclePaint.color = outerCircleColorPhoto
        // DST_OVER is set once here and applies in both modes, which is why onDraw wraps its
        // drawing in a layer.
        outerCirclePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)

        progressPaint.color = progressBarColor

        // The track and ring colours are fixed here and are not read from attributes.
        trackPaint.color = Color.parseColor("#EEEEFF")

        outerRingPaint.color = Color.parseColor("#D4CFF3")


    }

    /**
     * These names label the Property objects through which the animators reach the setM*
     * setters.
     */
    object VideoButtonProperty {
        val INNER_CIRCLE_RADIUS = "mInnerCircleRadius"
        val OUTER_CIRCLE_RADIUS = "mOuterCircleRadius"
        val PROGRESS = "mCurrentProgress"
    }


}
