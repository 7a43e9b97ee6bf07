/*
 * Builds the outline, either a circle or an inset rectangle, on every frame. It clips to that
 * outline, fills two phase-shifted sine waves from the bottom up to the water level, and strokes
 * the outline over them. Each setter only stores its value and invalidates, so an animator can
 * drive the level, shift and amplitude one frame at a time.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle (or square) filled with water to a level, its surface two sine waves; ObjectAnimator
 * moves the level, the waves' shift and their amplitude through the float setters.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shape = new Path();
    private final Path wave = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int borderWidth;
    private int borderColor;
    private boolean showWave;
    /**
     * Both default wave colours are translucent white, with the front one more opaque.
     */
    private int behindColor = 0x28FFFFFF;
    private int frontColor = 0x3CFFFFFF;
    private float waveShiftRatio;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindColor = behindWaveColor;
        frontColor = frontWaveColor;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        waveShiftRatio = ratio;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    public void setAmplitudeRatio(float ratio) {
        amplitudeRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), size = Math.min(w, h);
        shape.reset();
        if (shapeType == ShapeType.CIRCLE) {
            // The radius loses half the border because a stroke is centred on its path. Without
            // that, the outer half of the border would be cut off at the view's edge.
            shape.addCircle(w / 2, h / 2, size / 2 - borderWidth / 2f, Path.Direction.CW);
        } else {
            shape.addRect(borderWidth / 2f, borderWidth / 2f, w - borderWidth / 2f, h - borderWidth / 2f, Path.Direction.CW);
        }
        if (showWave) {
            canvas.save();
            canvas.clipPath(shape);
            paint.setStyle(Paint.Style.FILL);
            // The behind wave runs a quarter period ahead of the front one, so the two surfaces
            // don't coincide. It is drawn first, so the front wave covers it.
            drawWave(canvas, w, h, waveShiftRatio + 0.25f, behindColor);
            drawWave(canvas, w, h, waveShiftRatio, frontColor);
            canvas.restore();
        }
        // The border is stroked after the waves and after the clip is restored, so it lies on top
        // of them at its full width.
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawPath(shape, paint);
        }
    }

    private void drawWave(Canvas canvas, float w, float h, float shift, int color) {
        // The level is measured down from the top. A ratio of 0.5 on a 200 px view puts the
        // surface at y 100, and an amplitude of 0.05 swings it 10 px either way.
        float level = h * (1 - waterLevelRatio);
        wave.reset();
        wave.moveTo(0, h);
        // One full sine period spans the width, sampled every 4 px. A shift of 1 draws the same
        // curve as 0, so an animation from 0 to 1 can repeat seamlessly. With shift 0.25 the curve
        // starts at sin(π/2), which is 10 px below the level in the example above.
        for (float x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + amplitudeRatio * h * (float) Math.sin(2 * Math.PI * (x / w + shift)));
        }
        // Going down the right edge and closing back to the bottom-left corner fills everything
        // below the surface. This also covers the last few pixels when the width isn't a multiple
        // of 4.
        wave.lineTo(w, h);
        wave.close();
        paint.setColor(color);
        canvas.drawPath(wave, paint);
    }

    public enum ShapeType {
        CIRCLE, SQUARE
    }
}
