/* Stand-in for RockerView (com.kongqw:rockerlibrary), which no registry serves: a joystick view that reports start, the direction it is pushed to and finish. */
package com.kongqw.rockerlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RockerView extends View {
    private static final Direction[] RING_4 = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN,
            Direction.DIRECTION_LEFT, Direction.DIRECTION_UP};
    private static final Direction[] RING_8 = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN_RIGHT,
            Direction.DIRECTION_DOWN, Direction.DIRECTION_DOWN_LEFT, Direction.DIRECTION_LEFT,
            Direction.DIRECTION_UP_LEFT, Direction.DIRECTION_UP, Direction.DIRECTION_UP_RIGHT};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private OnShakeListener shakeListener;
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    private float dx;
    private float dy;

    public enum CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    /**
     * Only two of the library's direction modes are here; its two-way modes and
     * DIRECTION_4_ROTATE_0 are missing.
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45, DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT, DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /**
     * Layout attributes such as the area and rocker backgrounds are ignored; the view always draws
     * a fixed translucent disc and knob.
     */
    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
    }

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener) {
        directionMode = mode;
        shakeListener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        paint.setColor(0x66000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(0xCCFFFFFF);
        canvas.drawCircle(getWidth() / 2f + dx, getHeight() / 2f + dy, r / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDirection = Direction.DIRECTION_CENTER;
                if (shakeListener != null) {
                    shakeListener.onStart();
                }
                move(event);
                break;
            case MotionEvent.ACTION_MOVE:
                move(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dx = 0;
                dy = 0;
                lastDirection = Direction.DIRECTION_CENTER;
                if (shakeListener != null) {
                    shakeListener.onFinish();
                }
                break;
        }
        invalidate();
        return true;
    }

    private void move(MotionEvent event) {
        float x = event.getX() - getWidth() / 2f;
        float y = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(x, y);
        float max = radius() * 2 / 3;
        float scale = distance > max ? max / distance : 1;
        dx = x * scale;
        dy = y * scale;
        if (distance < radius() / 6) {
            return;
        }
        Direction[] ring = directionMode == DirectionMode.DIRECTION_8 ? RING_8 : RING_4;
        double sector = 360.0 / ring.length;
        double angle = (Math.toDegrees(Math.atan2(y, x)) + 360 + sector / 2) % 360;
        Direction direction = ring[(int) (angle / sector)];
        if (shakeListener != null && (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || direction != lastDirection)) {
            shakeListener.direction(direction);
        }
        lastDirection = direction;
    }
}
