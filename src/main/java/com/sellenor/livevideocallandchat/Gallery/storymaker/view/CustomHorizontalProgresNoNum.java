/*
 * Draws a horizontal progress bar as two flat bands inside a rounded clip: the filled part runs
 * from the left padding to the current progress, and the track from there to the right padding.
 * Colours and thicknesses come from the CustomHorizontalProgresStyle attributes, read once in the
 * constructor, with fallbacks when an attribute is absent. When the parent does not fix the size,
 * measuring gives 200 dp of width and a height taken from the taller of the text line and the band
 * thicknesses. The paint's text size only feeds that height; onDraw draws no text.
 */
package com.sellenor.livevideocallandchat.Gallery.storymaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.sellenor.livevideocallandchat.R;

public class CustomHorizontalProgresNoNum extends ProgressBar {

    /**
     * One paint is shared by measuring and drawing. onDraw overwrites its colour each frame, so
     * the text colour set in the constructor does not survive the first draw.
     */
    public Paint paint = new Paint();
    public int progressThickness;

    public int trackThickness;
    public int trackColor;
    public int progressColor;
    public int textColor;
    public int textSize;

    public Path clipPath;

    /**
     * Eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, all 15 px. They shape only the clip path.
     */
    public float[] cornerRadii = new float[] { 15.0F, 15.0F,
            15.0F, 15.0F, 15.0F,
            15.0F, 15.0F, 15.0F };

    public CustomHorizontalProgresNoNum(Context context) {
        this(context, null, 0);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because the text size and colour given to the paint below
        // come from them.
        initAttributes(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        clipPath = new Path();

    }

    public void initAttributes(AttributeSet attrs) {
        // Attributes are read by index into R.styleable.CustomHorizontalProgresStyle, so each
        // index below must match that array's order.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);
        trackColor = typedArray.getColor(5, 0xFFD3D6DA);
        progressColor = typedArray.getColor(0, 0xFFFF4F1C);
        progressThickness = (int) typedArray.getDimension(1, dpToPx(getContext(), 10));
        trackThickness = (int) typedArray.getDimension(6, dpToPx(getContext(), 10));
        textColor = typedArray.getColor(2, 0xFFD3D6DA);
        // Falls back to 10 sp in pixels for the current display metrics. For example, at a scaled
        // density of 3 this gives 30 px.
        textSize = (int) typedArray.getDimension(4, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, this.getContext().getResources().getDisplayMetrics()));
        int textPadding = (int) typedArray.getDimension(3, 10);
        typedArray.recycle();
    }


    /**
     * Converts dp to whole pixels by truncating. For example, 10 dp at density 2.75 is 27.5,
     * returned as 27.
     */
    public static int dpToPx(Context context, float value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.getResources().getDisplayMetrics()
        );
    }


    /**
     * super.onMeasure runs first, and its result is then replaced by the sizes computed below.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);

    }

    /**
     * EXACTLY takes the parent's size. Otherwise the width is 200 dp, capped by the parent's size
     * under AT_MOST. For example, at density 2 with AT_MOST 300 this is min(400, 300) = 300.
     * UNSPECIFIED keeps the full 200 dp.
     */
    public int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            result = widthSize;
        } else {
            result = CustomHorizontalProgresNoNum.dpToPx(getContext(), 200);
            if (widthMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, widthSize);
            }
        }
        return result;
    }

    /**
     * An unfixed height is the largest of the text line height, the progress thickness and the
     * track thickness, plus top and bottom padding. For example, 36 px text, 27 px bands and 4 + 4
     * padding give 44, which is then capped by the parent's size under AT_MOST.
     */
    public int measureHeight(int measureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            int textHeight = (int) (paint.descent() - paint.ascent());
            result = Math.max(textHeight, Math.max(progressThickness, trackThickness));
            result += getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        canvas.save();
        // The origin moves to the vertical centre, so each band's rectangle runs from paddingTop
        // minus half its thickness to plus half its thickness. For example, thickness 30 with no
        // top padding spans -15 to 15.
        canvas.translate(0, getHeight() / 2);
        // Fraction of max reached. For example, 30 of 120 is 0.25, so on a 400 px inner width
        // progressPos is 100 px past the left padding.
        float percent = getProgress()*1.0f / getMax();
        float progressPos = getPaddingLeft() + (float)(getWidth() - getPaddingLeft()- getPaddingRight()) * percent;
        // start from an empty path so the clip does not grow on every redraw
        clipPath.reset();
        // Clips to the full inner width at progress thickness with 15 px corners. Both rectangles
        // drawn afterwards are flat, and their rounded ends come from this clip.
        clipPath.addRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - progressThickness / 2, (float)(getWidth() - getPaddingRight()), progressThickness / 2) , cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressThickness);
        // The filled band ends at progressPos truncated to an int. Its radii are 0 because the
        // rounding comes from the clip.
        canvas.drawRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - progressThickness / 2, (int) progressPos, progressThickness / 2), 0, 0, paint);

        // At full progress progressPos equals the right inner edge, so no track is drawn.
        if (progressPos < (getWidth() - getPaddingRight())) {
            paint.setColor(trackColor);
            paint.setStrokeWidth(trackThickness);
            // The track starts 15 px left of progressPos and is drawn after the fill, so it covers
            // the fill's last 15 px. For example, progressPos 100 starts the track at 85. Because
            // the clip is sized by progressThickness, a thicker track is cut to that height.
            canvas.drawRoundRect(new RectF(progressPos-15, getPaddingTop() - trackThickness / 2, (float)(getWidth() - getPaddingRight()), trackThickness / 2), 0, 0, paint);
        }

        // Restores the canvas, undoing both the translation and the clip before the next draw.
        canvas.restore();

    }

}
