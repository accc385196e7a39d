/*
 * Draws a circular progress indicator: a full rim ring, a bar arc, inner and outer outline circles
 * and centered multi-line text. The constructor reads XML attributes into fields;
 * onAttachedToWindow then derives the arc rectangle and radii from layout params and padding and
 * configures the paints from those fields. Because the paints are set up only there, the color,
 * width and text-size setters store a value that takes effect on the next attach, while
 * setBarColor, setRimShader and setProgress act at once. progress is measured in degrees, and
 * setProgressAnimation animates it through setProgress.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.gn.cleanmasterbase.R;

public class ProgressWheel extends View {

    // Sizes (with defaults)
    private int outerRadius = 0;
    private int innerRadius = 0;
    private int circleStrokeWidth = 2;
    private int barLength = 60;
    private int barWidth = 20;
    private int rimWidth = 20;
    private int textSize = 20;

    /**
     * Cached padding, overwritten from the View's real padding whenever updateLayout runs.
     */
    private int paddingTop = 5;
    private int paddingBottom = 5;
    private int paddingLeft = 5;
    private int paddingRight = 5;

    // Colors (with defaults)
    private int barColor = 0xAA000000;
    private int circleColor = 0xFFB8B8B8;
    private int rimColor = 0xAADDDDDD;
    private int textColor = 0xFF000000;

    // Paints
    private Paint barPaint = new Paint();
    private Paint circlePaint = new Paint();
    private Paint rimPaint = new Paint();
    private Paint textPaint = new Paint();

    // Rectangles
    @SuppressWarnings( "unused" )
    private RectF bounds = new RectF();
    /**
     * Stays empty until updateLayout runs on attach, so the arcs draw nothing before that.
     */
    private RectF arcBounds = new RectF();

    // Animation
    // The number pixels the bar should move each draw
    int spinSpeed = 2;
    // The number of milliseconds to wait inbetween each draw
    int delayMillis = 0;

    Handler handler = new ProgressWheelHandler(this);

    /**
     * Degrees: the bar's sweep in determinate mode, or its start offset in indeterminate mode.
     */
    int progress = 0;
    boolean indeterminate = false;



    private String text = "";
    private String[] textLines = {};

    private Context context;


    public ProgressWheel( Context context, AttributeSet attrs ) {
        super(context, attrs);

        this.context = context;

        // Load attributes
        TypedArray fromXml = this.context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);

            // Values are copied into fields, so the TypedArray can be recycled straight after.
            parseAttributes(fromXml);
            fromXml.recycle();


    }


    private void initPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Style.STROKE);
        barPaint.setStrokeWidth(barWidth);

        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Style.STROKE);
        circlePaint.setStrokeWidth(circleStrokeWidth);

        textPaint.setColor(textColor);
        textPaint.setStyle(Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
    }


    private void parseAttributes(TypedArray attributes) {
        // getDimension returns pixels as a float; the cast truncates, so 20.7 becomes 20.
        barWidth = (int) attributes.getDimension(R.styleable.ProgressWheel_barWidth, barWidth);

        rimWidth = (int) attributes.getDimension(R.styleable.ProgressWheel_rimWidth, rimWidth);

        // Read as a dimension, so the speed is scaled to pixels like the widths.
        spinSpeed = (int) attributes.getDimension(R.styleable.ProgressWheel_spinSpeed, spinSpeed);

        delayMillis = attributes.getInteger(R.styleable.ProgressWheel_delayMillis, delayMillis);
        if( delayMillis < 0 ) {
            delayMillis = 0;
        }

        barColor = attributes.getColor(R.styleable.ProgressWheel_barColor, barColor);

        barLength = (int) attributes.getDimension(R.styleable.ProgressWheel_barLength, barLength);

        textSize = (int) attributes.getDimension(R.styleable.ProgressWheel_textSize, textSize);

        textColor = attributes.getColor(R.styleable.ProgressWheel_textColor, textColor);

        setText(attributes.getString(R.styleable.ProgressWheel_text));

        rimColor = attributes.getColor(R.styleable.ProgressWheel_rimColor, rimColor);

        circleColor = attributes.getColor(R.styleable.ProgressWheel_circleColor, circleColor);
    }


    private void updateLayout() {
        paddingTop = super.getPaddingTop();
        paddingBottom = super.getPaddingBottom();
        paddingLeft = super.getPaddingLeft();
        paddingRight = super.getPaddingRight();

        // The arc is inset by half the bar width so the stroke stays inside the view. Example:
        // layout width and height 200, padding 5 and barWidth 20 give a rectangle from 15,15 to
        // 185,185.
        arcBounds = new RectF(paddingLeft + barWidth / 2, paddingTop + barWidth / 2, this.getLayoutParams().width - paddingRight - barWidth / 2, this.getLayoutParams().height - paddingBottom - barWidth / 2);

        // Same example: outerRadius is 200 / 2 - 5 = 95 and innerRadius is 95 - 20 + 1 = 76.
        outerRadius = (this.getLayoutParams().width / 2) - paddingBottom;
        innerRadius = outerRadius - barWidth + 1;
    }


    public int getBarColor() {
        return barColor;
    }


    public int getBarLength() {
        return barLength;
    }


    public int getBarWidth() {
        return barWidth;
    }


    public int getCircleColor() {
        return circleColor;
    }


    public int getCircleRadius() {
        return innerRadius;
    }


    public int getDelayMillis() {
        return delayMillis;
    }


    /**
     * Returns the cached field, which setPaddingBottom may have changed without touching the
     * View's real padding.
     */
    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }


    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }


    @Override
    public int getPaddingRight() {
        return paddingRight;
    }


    @Override
    public int getPaddingTop() {
        return paddingTop;
    }


    public int getProgress() {
        return progress;
    }


    public int getRimColor() {
        return rimColor;
    }


    public Shader getRimShader() {
        return rimPaint.getShader();
    }


    public int getRimWidth() {
        return rimWidth;
    }


    public int getSpinSpeed() {
        return spinSpeed;
    }


    public int getTextColor() {
        return textColor;
    }


    public int getTextSize() {
        return textSize;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLayout();
        initPaints();
        invalidate();
    }


    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw(canvas);

        // Draw the rim
        canvas.drawArc(arcBounds, 360, 360, false, rimPaint);

        // Draw the bar
        if( indeterminate ) {
            // Example: progress 90 and barLength 60 draw a 60-degree bar that starts at 0, the
            // three o'clock position, and sweeps clockwise.
            canvas.drawArc(arcBounds, progress - 90, barLength, false, barPaint);
        } else {
            // Starts at -90, the top; progress 180 sweeps clockwise down to the bottom, half the
            // ring.
            canvas.drawArc(arcBounds, -90, progress, false, barPaint);
        }

        // Draw the inner and outer circles
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, innerRadius, circlePaint);
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, outerRadius, circlePaint);

        // Draw the text (attempts to center it horizontally and vertically)
        int i = 0;
        for( String line : textLines ) {
            // Each line is centered horizontally. The textSize / 3 offset lowers the baseline so
            // the glyphs sit near the vertical middle; line i is moved by textSize per line from
            // the middle of the block.
            float xText = this.getWidth() / 2 - textPaint.measureText(line) / 2;
            // Example: height 200, textSize 20 and two lines put the baselines at 100 + 6 - 10 =
            // 96 and 100 + 6 + 10 = 116, all in integer arithmetic.
            canvas.drawText(line, xText, this.getHeight() / 2 + textSize / 3
                    + (2 * i - textLines.length + 1) * textSize / 2, textPaint);

            i++;
        }
    }


    public void setBarColor( int barColor ) {
        this.barColor = barColor;
        // Unlike the other color setters, this one updates the paint at once.
        barPaint.setColor(barColor);
    }


    public void setBarLength( int barLength ) {
        this.barLength = barLength;
    }


    public void setBarWidth( int barWidth ) {
        this.barWidth = barWidth;
    }


    public void setCircleColor( int circleColor ) {
        this.circleColor = circleColor;
    }


    public void setCircleRadius( int circleRadius ) {
        this.innerRadius = circleRadius;
    }


    public void setDelayMillis( int delayMillis ) {
        this.delayMillis = delayMillis;
    }


    public void setPaddingBottom( int paddingBottom ) {
        // Changes only the cached value; the View's real padding and arcBounds stay as they are
        // until the next attach, when updateLayout restores the real padding.
        this.paddingBottom = paddingBottom;
    }


    public void setPaddingLeft( int paddingLeft ) {
        this.paddingLeft = paddingLeft;
    }


    public void setPaddingRight( int paddingRight ) {
        this.paddingRight = paddingRight;
    }


    public void setPaddingTop( int paddingTop ) {
        this.paddingTop = paddingTop;
    }


    public void setProgress( int progress ) {
        // Any progress call switches back to determinate drawing, so a running indeterminate bar
        // stops.
        this.indeterminate = false;
        this.progress = progress;
        invalidate();
    }


    public void setProgressAnimation( int progress ) {
        // With only an end value, the animator reads the start from getProgress and calls
        // setProgress on each frame, so the bar moves over 800 ms, slows near the end, and leaves
        // indeterminate mode.
        ObjectAnimator anim = ObjectAnimator.ofInt( this, "Progress", progress );
        anim.setDuration( 800L );
        anim.setInterpolator( new DecelerateInterpolator() );
        anim.start();
    }


    public void setRimColor( int rimColor ) {
        // Stored only; rimPaint takes the color when initPaints runs on attach.
        this.rimColor = rimColor;
    }


    public void setRimShader( Shader shader ) {
        this.rimPaint.setShader(shader);
    }


    public void setRimWidth( int rimWidth ) {
        this.rimWidth = rimWidth;
    }


    public void setSpinSpeed( int spinSpeed ) {
        this.spinSpeed = spinSpeed;
    }


    public void setText( String text ) {
        this.text = text;
        // text must not be null. Example: "75%\nused" gives two lines, and split drops trailing
        // empty lines.
        this.textLines = text.split("\n");
    }


    public void setTextColor( int textColor ) {
        this.textColor = textColor;
    }


    public void setTextSize( int textSize ) {
        // onDraw uses the new size for line spacing at once, but textPaint keeps the old size
        // until the next attach.
        this.textSize = textSize;
    }
}
