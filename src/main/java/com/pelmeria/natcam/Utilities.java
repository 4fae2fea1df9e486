package com.pelmeria.natcam;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.List;

/**
 * Maps NatCam's integer modes and requests onto the legacy Camera.Parameters names and the
 * sizes and fps ranges a device supports.
 */
public class Utilities {

    /**
     * Half the side of a tap focus area, on Camera.Area's -1000 to 1000 scale (a tenth of the
     * field of view across).
     */
    private static final int FOCUS_AREA_HALF = 100;

    /**
     * Bit 0 of the focus mode is tap-to-focus, bit 1 is continuous autofocus. Example: 0 and 1
     * give "auto" (the lens moves only on an autoFocus call), 2 and 3 give "continuous-picture".
     */
    public static String FocusMode (int focusMode) {
        return (focusMode & 2) != 0 ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO;
    }

    /**
     * 0 is auto flash, 1 is always on and 2 is off. Any other value is off.
     */
    public static String FlashMode (int flashMode) {
        switch (flashMode) {
            case 0: return Camera.Parameters.FLASH_MODE_AUTO;
            case 1: return Camera.Parameters.FLASH_MODE_ON;
            default: return Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    /**
     * x and y are viewport fractions in [0, 1] from the top left. The result is a square around
     * that point on Camera.Area's scale, where (-1000, -1000) is the top left of the field of
     * view; near an edge it is shifted inward so that it stays whole.
     */
    public static Rect FocusArea (float x, float y) {
        final int centerX = clamp(Math.round(x * 2000) - 1000, -1000 + FOCUS_AREA_HALF, 1000 - FOCUS_AREA_HALF);
        final int centerY = clamp(Math.round(y * 2000) - 1000, -1000 + FOCUS_AREA_HALF, 1000 - FOCUS_AREA_HALF);
        return new Rect(centerX - FOCUS_AREA_HALF, centerY - FOCUS_AREA_HALF, centerX + FOCUS_AREA_HALF, centerY + FOCUS_AREA_HALF);
    }

    /**
     * The supported picture size with the most pixels. Ties keep the first listed.
     */
    public static Camera.Size HighestPhotoResolution (Camera.Parameters parameters) {
        Camera.Size highest = null;
        for (Camera.Size size : parameters.getSupportedPictureSizes())
            if (highest == null || size.width * size.height > highest.width * highest.height)
                highest = size;
        return highest;
    }

    public static Camera.Size ClosestResolution (Camera.Parameters parameters, int width, int height) {
        return closestSize(parameters.getSupportedPreviewSizes(), width, height);
    }

    public static Camera.Size ClosestPhotoResolution (Camera.Parameters parameters, int width, int height) {
        return closestSize(parameters.getSupportedPictureSizes(), width, height);
    }

    /**
     * The supported preview fps range whose upper bound is nearest to rate frames per second.
     * Ranges are in frames per second times 1000. Ties keep the first listed. Example: 30 with
     * ranges {15000, 15000}, {15000, 30000} and {30000, 30000} gives {15000, 30000}.
     */
    public static int[] ClosestFramerate (Camera.Parameters parameters, float rate) {
        final float target = rate * 1000;
        int[] closest = null;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            if (closest == null || Math.abs(range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - target) <
                    Math.abs(closest[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - target))
                closest = range;
        }
        return closest;
    }

    /**
     * The size nearest to width x height, by the sum of the width and height differences. Ties
     * keep the first listed. Example: 1000x700 with 640x480, 1280x720 and 1920x1080 gives 1280x720.
     */
    private static Camera.Size closestSize (List<Camera.Size> sizes, int width, int height) {
        Camera.Size closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            final int distance = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (distance < closestDistance) {
                closest = size;
                closestDistance = distance;
            }
        }
        return closest;
    }

    private static int clamp (int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
