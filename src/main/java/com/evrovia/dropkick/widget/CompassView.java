/*
 * Turns the device's rotation-vector sensor reading into a heading and scrolls a horizontal strip
 * of direction labels, so the label for that heading sits under the view's centre. The strip holds
 * three copies of every CardinalDirection, each label followed by a divider. The middle copy is
 * the one targeted, so labels stay visible on both sides near 0 and 360 degrees. resume registers
 * this view as the sensor listener and pause unregisters it, and each event flows through
 * onRotationVectorSensorChanged into updateUI. Touch input is consumed so the user cannot drag the
 * strip.
 */
package com.evrovia.dropkick.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.evrovia.dropkick.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompassView extends HorizontalScrollView implements SensorEventListener {

    /**
     * The minimum gap in milliseconds between two scroll updates, which caps redraws at roughly 60
     * per second.
     */
    private static final int UPDATE_THRESHOLD_MILLIS = 16;

    private SensorManager manager;

    private ViewGroup itemsLayout;

    /**
     * The last heading in [0, 360), written on each sensor event and read by updateUI.
     */
    private float degrees;
    /**
     * Half the width of one direction label, used to move from a label's left edge to its centre.
     */
    private int itemHalfWidth;

    /**
     * getRotationMatrixFromVector fills this array as a 3x3 matrix because it has 9 elements. Both
     * arrays are reused on every event to avoid allocation.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    /**
     * The time of the last scroll update. It starts at 0, so the first event always scrolls.
     */
    private long currentMillis;

    /**
     * The three constructors build the same content. The strip is filled here, but its width is
     * only known after layout, so updateUI reads widths on every event instead.
     */
    public CompassView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.compass_view, this, true);

        itemsLayout = (ViewGroup) findViewById(R.id.items_layout);

        CardinalDirection[] directions = CardinalDirection.values();
        // Three back-to-back copies of the directions make the strip three equal sections.
        // updateUI relies on this when it divides the strip width by 3.
        List<CardinalDirection> items = new ArrayList<>(directions.length * 3);

        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));

        for (int i = 0, size = items.size(); i < size; i++) {
            CardinalDirection direction = items.get(i);

            // Inflating with attach set to false gives the child layout params from itemsLayout,
            // and addView then attaches it.
            TextView directionTextView =
                    (TextView) inflater.inflate(R.layout.compass_direction_item,
                            itemsLayout, false);
            directionTextView.setText(direction.textId);
            itemsLayout.addView(directionTextView);

            TextView dividerTextView = (TextView) inflater.inflate(R.layout.compass_divider_item,
                    itemsLayout, false);
            itemsLayout.addView(dividerTextView);
        }

        // Integer division, so an odd label width rounds down, for example 81 px gives 40.
        itemHalfWidth = getResources().getDimensionPixelSize(R.dimen.compass_direction_width) / 2;
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.compass_view, this, true);

        itemsLayout = (ViewGroup) findViewById(R.id.items_layout);

        CardinalDirection[] directions = CardinalDirection.values();
        List<CardinalDirection> items = new ArrayList<>(directions.length * 3);

        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));

        for (int i = 0, size = items.size(); i < size; i++) {
            CardinalDirection direction = items.get(i);

            TextView directionTextView =
                    (TextView) inflater.inflate(R.layout.compass_direction_item,
                            itemsLayout, false);
            directionTextView.setText(direction.textId);
            itemsLayout.addView(directionTextView);

            TextView dividerTextView = (TextView) inflater.inflate(R.layout.compass_divider_item,
                    itemsLayout, false);
            itemsLayout.addView(dividerTextView);
        }

        itemHalfWidth = getResources().getDimensionPixelSize(R.dimen.compass_direction_width) / 2;
    }

    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.compass_view, this, true);

        itemsLayout = (ViewGroup) findViewById(R.id.items_layout);

        CardinalDirection[] directions = CardinalDirection.values();
        List<CardinalDirection> items = new ArrayList<>(directions.length * 3);

        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));
        items.addAll(Arrays.asList(directions));

        for (int i = 0, size = items.size(); i < size; i++) {
            CardinalDirection direction = items.get(i);

            TextView directionTextView =
                    (TextView) inflater.inflate(R.layout.compass_direction_item,
                            itemsLayout, false);
            directionTextView.setText(direction.textId);
            itemsLayout.addView(directionTextView);

            TextView dividerTextView = (TextView) inflater.inflate(R.layout.compass_divider_item,
                    itemsLayout, false);
            itemsLayout.addView(dividerTextView);
        }

        itemHalfWidth = getResources().getDimensionPixelSize(R.dimen.compass_direction_width) / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only the rotation vector sensor is registered in resume, so other types are ignored.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                onRotationVectorSensorChanged(sensorEvent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void onRotationVectorSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
        // orientation[0] receives the azimuth in radians, which is the only component used.
        SensorManager.getOrientation(rotationMatrix, orientation);

        float rotationDegrees = getRotationDegrees();
        // The azimuth in radians is between -π and π, so in degrees it is between -180 and 180.
        // The screen rotation adds -90 to 180. Adding 360 keeps the sum positive, because Java's %
        // keeps the sign of its left operand. The result is always in [0, 360).
        degrees = (float) (Math.toDegrees(orientation[0]) + 360.0 + rotationDegrees) % 360;

        updateUI();
    }

    public void resume() {
        // A sampling value of 1 matches SensorManager.SENSOR_DELAY_GAME, and 1000 is the maximum
        // report latency in microseconds.
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), 1,
                1000);
    }

    public void pause() {
        // This must be called before the view goes away, because the SensorManager keeps a
        // reference to this listener until it is unregistered.
        manager.unregisterListener(this);
    }

    private void updateUI() {
        long currentMillis = System.currentTimeMillis();
        // Events arriving within the threshold still update degrees but do not scroll, so the next
        // accepted event shows the newest heading.
        if (currentMillis - this.currentMillis > UPDATE_THRESHOLD_MILLIS) {
            int sectionWidth = itemsLayout.getWidth() / 3;
            int viewHalfWidth = getWidth() / 2;

            // The heading maps linearly onto one section. For example, with a 3000 px strip the
            // section is 1000 px, and 90 degrees gives an offset of 250.
            int offset = (int) (sectionWidth * (degrees / 360));
            // This centres the target label in the view. With a 1000 px section, offset 250, half
            // label 40 and a 600 px view, the scroll is 1000 + 250 + 40 - 300 = 990, which places
            // the view centre at 1290.
            setScrollX(sectionWidth + offset + itemHalfWidth - viewHalfWidth);

            this.currentMillis = currentMillis;
        }
    }

    private float getRotationDegrees() {
        Display display = getDisplay();
        // Before the view is attached getDisplay returns null, and the view then treats the screen
        // as unrotated.
        int rotation = display != null ? display.getRotation() : Surface.ROTATION_0;

        switch (rotation) {
            default:
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            // 270 is returned as -90, which keeps the sum in onRotationVectorSensorChanged within
            // the range its comment assumes.
            case Surface.ROTATION_270:
                return -90;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true without calling super consumes every touch, so HorizontalScrollView never
        // handles drags or flings and only the sensor moves the strip.
        return true;
    }
}
