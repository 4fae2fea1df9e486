/*
 * Turns the device's tilt into a scroll position over a scale of degree labels. Each constructor
 * inflates a layout into this scroll view and keeps the inner VerticalAngleView. resume()
 * registers for rotation-vector events and pause() removes them, so callers must pair the two.
 * Each event becomes one tilt angle, chosen by the display rotation read when the view is
 * attached, and updateUI throttles it into a scroll offset. Touches are swallowed, so only the
 * sensor moves the scale.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.ScrollView;

import com.evrovia.dropkick.R;

public class VerticalAngleScrollView extends ScrollView implements SensorEventListener {
    /**
     * Sensor updates that arrive within this many milliseconds of the last applied scroll are
     * dropped.
     */
    private static final int UPDATE_THRESHOLD_MILLIS = 16;
    private SensorManager manager;
    /**
     * Read once in onAttachedToWindow. It holds 0 until then and is not refreshed if the display
     * rotates while the view stays attached.
     */
    private int rotation;
    /**
     * Reused buffers so no arrays are allocated per sensor event: a 3x3 matrix, then azimuth,
     * pitch and roll in radians.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    /**
     * Tilt in degrees. The branches below keep it within -90 to 90 for inputs in the documented
     * ranges.
     */
    private float angle;
    /**
     * Time of the last applied scroll. It starts at 0, so the first update always passes the
     * threshold.
     */
    private long currentMillis;
    private VerticalAngleView verticalAngleView;

    public VerticalAngleScrollView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        // Lets the scale draw inside the half-height padding that onMeasure adds.
        setClipToPadding(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // With attachToRoot true the inflated layout becomes this view's child. The lookup on the
        // next line depends on that, and updateUI fails if the id is absent.
        LayoutInflater.from(getContext()).inflate(R.layout.vertical_angle_scroll_view, this, true);
        verticalAngleView = (VerticalAngleView) findViewById(R.id.vertical_angle_view);
    }

    public VerticalAngleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        LayoutInflater.from(getContext()).inflate(R.layout.vertical_angle_scroll_view, this, true);
        verticalAngleView = (VerticalAngleView) findViewById(R.id.vertical_angle_view);
    }

    public VerticalAngleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        LayoutInflater.from(getContext()).inflate(R.layout.vertical_angle_scroll_view, this, true);
        verticalAngleView = (VerticalAngleView) findViewById(R.id.vertical_angle_view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // getDisplay() is only available once attached, which is why the rotation is not read in
        // the constructors.
        rotation = getDisplay().getRotation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a measured height of 800, 400 px of padding goes above and below, so scroll offset
        // 0 puts the top of the scale at the vertical center.
        int value = getMeasuredHeight() / 2;
        setPadding(getPaddingLeft(), value, getPaddingRight(), value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns true without calling super, so every touch is consumed and the user cannot
        // scroll by hand.
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only rotation-vector events are handled; any other sensor type is ignored.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                onRotationVectorSensorChanged(event);
                break;
        }
    }

    private void onRotationVectorSensorChanged(SensorEvent event) {
        // Calculate the rotation matrix based on sensor input from
        // Sensor.TYPE_ROTATION_VECTOR.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

        // Express the updated rotation matrix as three orientation angles.
        //
        // * orientation[0] - azimuth: rotation around the negative z axis.
        // Values range from -π to π measured from the direction the
        // device is pointing
        //
        // * orientation[1] - pitch: rotation around the negative x axis.
        // Range is -π/2 to π/2 measured from the horizontal surface
        //
        // * orientation[2] - roll: rotation around the negative y axis.
        // Range is -π to π measured from the axis perpendicular to the direction the
        // device is facing
        SensorManager.getOrientation(rotationMatrix, orientation);

        // Portrait rotations use pitch, signed by azimuth. Landscape rotations use roll.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                double azimuth = Math.toDegrees(orientation[0]);
                double pitch = Math.toDegrees(orientation[1]);
                // With pitch at -30°, a non-negative azimuth gives 30 - 90 = -60 and a negative
                // azimuth gives 90 - 30 = 60.
                if (azimuth >= 0) {
                    angle = (float) (Math.abs(pitch) - 90);
                }
                else {
                    angle = (float) (90 - Math.abs(pitch));
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                double roll = Math.toDegrees(orientation[2]);
                // With roll at -120°, this gives 120 - 90 = 30.
                angle = (float) (Math.abs(roll) - 90);
                break;
            default:
                // An unrecognised rotation gives 0, which scrolls to the middle of the scale.
                angle = 0;
                break;
        }
        updateUI();
    }

    public void resume() {
        // Game-rate sampling with a maximum report latency of 1000 µs.
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_GAME, 1000);
    }

    public void pause() {
        // Removes this listener from every sensor it was registered for.
        manager.unregisterListener(this);
    }

    private void updateUI() {
        long newMillis = System.currentTimeMillis();
        if (newMillis - currentMillis > UPDATE_THRESHOLD_MILLIS) {
            // Angle 90 maps to offset 0 (the top label), 0 maps to half the height and -90 to the
            // full height. With a height of 1800 and an angle of 30, the offset is 1800 × 60 / 180
            // = 600.
            setScrollY((int) ((verticalAngleView.getHeight()) * ((90 + (-1 * angle)) / 180)));
            currentMillis = newMillis;
        }
    }

    /**
     * Accuracy changes do not affect the computed angle.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
