/*
 * Wraps one Android camera behind a device object that a Unity plugin drives, keeping preview,
 * photo, framerate, focus and flash choices between sessions. A static initializer makes one
 * instance per hardware camera, briefly opens each one to cache its facing, its parameters and
 * default sizes and framerate, then closes it again. Afterwards a caller opens a camera with a
 * texture, calls play to apply the stored choices and start the preview, and adjusts settings or
 * captures photos while it is open. Every change goes through getParams, which reads a fresh
 * parameter set, and setParams, which always reapplies the stored framerate range.
 */
package com.pelmeria.natcam;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NatCamDevice implements Camera.AutoFocusCallback {

    /**
     * Preview target used when no texture is given, both in the static probe and in open.
     */
    private static final SurfaceTexture zeroTexture = new SurfaceTexture(0);
    /**
     * One entry per camera index from Camera.getNumberOfCameras, filled once by the static
     * initializer.
     */
    private static final NatCamDevice[] devices;
    private final int index;
    private Camera camera;
    /**
     * Parameters cached by the first getProperties call that finds the camera open; they stay
     * after close, so capability queries work without an open camera.
     */
    private Camera.Parameters properties;
    private Camera.Size resolution;
    private Camera.Size photoResolution;
    /**
     * Codes passed to Utilities.FocusMode and Utilities.FlashMode; the focus default of 2 is even,
     * so setFocus returns early until an odd focus mode is chosen.
     */
    private int focusMode = 2;
    private int flashMode = 0;
    /**
     * Preview fps range as [min, max], passed straight to setPreviewFpsRange, whose values are
     * scaled by 1000.
     */
    private int[] framerate;
    /**
     * One-element array so that null can mean the facing has not been read yet.
     */
    private boolean[] frontFacing;
    private volatile boolean isPlaying;

    static {
        devices = new NatCamDevice[Camera.getNumberOfCameras()];
        for (int i = 0; i < devices.length; i++) {
            // If Camera.open fails, open only logs, camera stays null and getProperties returns
            // null, so the instance is kept without sizes or framerate.
            final NatCamDevice camera = new NatCamDevice(i).open(zeroTexture);
            devices[i] = camera;
            camera.getFacing();
            if (camera.getProperties() == null) camera.close();
            else {
                camera.resolution = camera.properties.getPreviewSize();
                camera.photoResolution = Utilities.HighestPhotoResolution(camera.properties);
                camera.framerate = Utilities.ClosestFramerate(camera.properties, 30);
                camera.close();
            }
        }
        Log.d("Unity", "NatCam: Inspected device: Found " + devices.length + " cameras");
    }

    private NatCamDevice (int cameraID) {
        index = cameraID;
    }

    public static NatCamDevice getCamera (int index) {
        return devices[index];
    }

    public static int getCount () {
        return devices.length;
    }

    /**
     * Any previous session is closed first. Failures are logged rather than thrown, so callers
     * must check getCamera or getParams for null. It returns this so that the static probe can
     * chain calls on it.
     */
    public NatCamDevice open (SurfaceTexture texture) {
        if (camera != null)
            close();
        try {
            camera = Camera.open(index);
            camera.setPreviewTexture(texture != null ? texture : zeroTexture);
        } catch (IOException ex) {
            Log.e("Unity", "NatCam Error: Failed to set camera " + index + " preview texture with error: " + ex.getLocalizedMessage());
        } catch (RuntimeException ex) {
            Log.e("Unity", "NatCam Error: Failed to open camera " + index + " with error: " + ex.getLocalizedMessage());
        } catch (Exception ex) {
            Log.e("Unity", "NatCam Error: Failed to open camera " + index + " with unknown error: " + ex.getLocalizedMessage());
        }
        return this;
    }

    public void close () {
        if (camera == null)
            return;
        try {
            // The preview texture is detached before release; an IOException here is logged and
            // release still runs.
            camera.setPreviewTexture(null);
        } catch (IOException ex) {
            Log.e("Unity", "NatCam Error: Failed to unset camera " + index + " preview texture with error: " + ex.getLocalizedMessage());
        }
        camera.release();
        camera = null;
        isPlaying = false;
    }

    /**
     * Needs an open camera and sizes set by the static probe or the setters. Preview and photo
     * sizes are applied only here, so resolution changes take effect on the next play. The stored
     * focus mode is skipped if the device does not list it.
     */
    public void play () {
        Camera.Parameters params = getParams();
        if (params == null) return;
        params.setPreviewSize(resolution.width, resolution.height);
        params.setPictureSize(photoResolution.width, photoResolution.height);
        if (params.getSupportedFocusModes().contains(Utilities.FocusMode(focusMode)))
            params.setFocusMode(Utilities.FocusMode(focusMode));
        setParams(params);
        camera.startPreview();
        isPlaying = true;
        Log.d("Unity", "NatCam: Camera " + index + " started session");
    }

    public void pause () {
        // Calling this when closed or already stopped does nothing.
        if (camera == null || !isPlaying)
            return;
        camera.stopPreview();
        isPlaying = false;
        Log.d("Unity", "NatCam: Camera " + index + " stopped session");
    }

    /**
     * The device delivers the JPEG to the callback through takePicture's third argument. Any
     * exception, including one from a closed camera, is logged and swallowed.
     */
    public void capturePhoto (Camera.PictureCallback callback) {
        try {
            Camera.Parameters camParams = getParams();
            camParams.setPictureSize(photoResolution.width, photoResolution.height);
            // Some devices return null from getSupportedFlashModes, so it is checked before
            // contains.
            if (camParams.getSupportedFlashModes() != null && camParams.getSupportedFlashModes().contains(Utilities.FlashMode(flashMode)))
                camParams.setFlashMode(Utilities.FlashMode(flashMode));
            setParams(camParams);
            camera.takePicture(null, null, callback);
        } catch (Exception ex) {
            Log.e("Unity", "NatCam Error: Failed to capture photo with exception: " + ex);
        }
    }

    public void setResolution (int width, int height) {
        resolution = Utilities.ClosestResolution(getProperties(), width, height);
        Log.d("Unity", "NatCam: Changed camera " + index + " resolution to " + resolution.width + "x" + resolution.height);
    }

    /**
     * The max field (index 1) is what getFramerate reports.
     */
    public void setFramerate (float rate) {
        framerate = Utilities.ClosestFramerate(getProperties(), rate);
        Log.d("Unity", "NatCam: Changed camera " + index + " framerate to " + framerate[1] + "");
    }

    public void setPhotoResolution (int width, int height) {
        photoResolution = Utilities.ClosestPhotoResolution(getProperties(), width, height);
        Log.d("Unity", "NatCam: Changed camera " + index + " photo resolution to " + photoResolution.width + "x" + photoResolution.height);
    }

    public void setFocus (float x, float y) {
        Camera.Parameters params = getParams();
        if (params == null) return;
        // Only odd focus modes allow focusing on a point.
        if ((focusMode & 1) != 1) return;
        if (params.getMaxNumFocusAreas() > 0) {
            camera.cancelAutoFocus();
            if (params.getFocusMode() != Camera.Parameters.FOCUS_MODE_AUTO && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            final List<Camera.Area> areas = new ArrayList<Camera.Area>();
            // The point is handed to Utilities.FocusArea with y flipped, so y 0.2 becomes 0.8. The
            // weight of 800 falls within the API's 1 to 1000 range.
            areas.add(new Camera.Area(Utilities.FocusArea(x, 1.f - y), 800));
            params.setFocusAreas(areas);
            setParams(params);
            // The autoFocus call with this as callback leads to onAutoFocus, which restores the
            // stored focus mode and clears the focus area.
            camera.startPreview();
            camera.autoFocus(this);
            Log.d("Unity", "NatCam: Attempting to focus camera " + index + " at ("+ Math.round(x * 100.0f) / 100.0f +", " + Math.round(y * 100.0f) / 100.0f + ")");
        } else {
            camera.autoFocus(this);
            Log.e("Unity", "NatCam Error: Camera " + index + " does not support focus");
        }
    }

    public void setExposure (int bias) {
        Camera.Parameters params = getParams();
        if (params == null) return;
        int min = params.getMinExposureCompensation();
        int max = params.getMaxExposureCompensation();
        int clamped = bias;
        // Clamping to the device range: with min -4 and max 4, a bias of 7 becomes 4 and a bias of
        // -9 becomes -4.
        if(bias >= max) clamped = max;
        else if(bias <= min) clamped = min;
        Log.d("Unity", "NatCam: Exposing camera " + index + " to " + clamped + "EV clamped from " + bias + "EV requested");
        params.setExposureCompensation(clamped);
        setParams(params);
    }

    public void setFocusMode (int focusMode) {
        Camera.Parameters params = getParams();
        if (params == null) return;
        camera.cancelAutoFocus();
        // Unsupported modes leave the stored focusMode unchanged; any focus area from setFocus is
        // cleared in both cases.
        if (params.getSupportedFocusModes().contains(Utilities.FocusMode(focusMode))) {
            this.focusMode = focusMode;
            params.setFocusMode(Utilities.FocusMode(this.focusMode));
        } else Log.e("Unity", "NatCam Error: Failed to set camera " + index + " focus mode to " + focusMode);
        if (params.getMaxNumFocusAreas() > 0) params.setFocusAreas(null);
        setParams(params);
    }

    public void setExposureMode (int exposureMode) {
        Camera.Parameters params = getParams();
        if (params == null) return;
        // Mode 1 locks auto exposure; any other value unlocks it.
        if (params.isAutoExposureLockSupported()) params.setAutoExposureLock(exposureMode == 1);
        else Log.e("Unity", "NatCam Error: Camera " + index + " does not support exposure lock");
        setParams(params);
    }

    public void setFlash (int flashMode) {
        Camera.Parameters params = getParams();
        if (params == null || params.getSupportedFlashModes() == null) return;
        // The stored mode changes only when the device supports it; capturePhoto applies it again
        // before each shot.
        if (params.getSupportedFlashModes().contains(Utilities.FlashMode(flashMode))) this.flashMode = flashMode;
        else Log.e("Unity", "NatCam Error: Camera " + index + " does not support flash mode " + this.flashMode);
        if (params.getSupportedFlashModes().contains(Utilities.FlashMode(this.flashMode)))
            params.setFlashMode(Utilities.FlashMode(this.flashMode));
        setParams(params);
    }

    public void setTorchEnabled (boolean enabled) {
        Camera.Parameters params = getParams();
        if (params == null) return;
        // Uses the Android flash mode strings directly instead of the codes from
        // Utilities.FlashMode.
        final String flashMode = enabled ? "torch" : "off";
        final List<String> supportedFlashModes = params.getSupportedFlashModes();
        if (supportedFlashModes == null) {
            Log.e("Unity", "NatCam Error: Camera does not support torch");
            return;
        }
        if (supportedFlashModes.contains(flashMode)) params.setFlashMode(flashMode);
        else Log.e("Unity", "NatCam Error: Camera does not support torch");
        setParams(params);
        camera.startPreview();
    }

    public void setZoom (float ratio) {
        Camera.Parameters params = getParams();
        if(params == null || !params.isZoomSupported()) return;
        final List<Integer> zoomRatios = params.getZoomRatios();
        if(zoomRatios == null || zoomRatios.isEmpty()) return;
        // Android lists zoom ratios times 100. For ratio 2.0 and ratios [100, 150, 200, 250], the
        // target is 200 and index 2 is chosen. Because the comparison is strict, a tie keeps the
        // earlier index.
        ratio = ratio * 100;
        int closestIndex = 0;
        for(int i = 0; i < zoomRatios.size(); i++)
            if(Math.abs(ratio - zoomRatios.get(i)) < Math.abs(ratio - zoomRatios.get(closestIndex)))
                closestIndex = i;
        if(params.getZoom() != closestIndex)
            params.setZoom(closestIndex);
        setParams(params);
    }

    public boolean isFrontFacing () {
        // Filled by getFacing during the static probe.
        return frontFacing[0];
    }

    public boolean isFlashSupported () {
        // These capability queries read the cached properties, so they need a prior successful
        // probe.
        return properties.getSupportedFlashModes() != null && properties.getSupportedFlashModes().contains("on");
    }

    public boolean isTorchSupported () {
        return properties.getSupportedFlashModes() != null && properties.getSupportedFlashModes().contains("torch");
    }

    public boolean isZoomSupported() {
        return properties.isZoomSupported();
    }

    public float horizontalFOV () {
        return properties.getHorizontalViewAngle();
    }

    public float verticalFOV () {
        return properties.getVerticalViewAngle();
    }

    public float minExposureBias () {
        return properties.getMinExposureCompensation();
    }

    public float maxExposureBias () {
        return properties.getMaxExposureCompensation();
    }

    public float maxZoomRatio() {
        final List<Integer> zoomRatios = properties.getZoomRatios();
        // The last ratio is the largest, for example 400 becomes 4.0. A value of 1 is returned
        // when zoom is unsupported.
        return properties.isZoomSupported() ? (float)zoomRatios.get(zoomRatios.size() - 1) / 100 : 1;
    }

    public int getIndex () {
        return index;
    }

    public int getPreviewWidth () {
        return resolution.width;
    }

    public int getPreviewHeight () {
        return resolution.height;
    }

    public int getPhotoWidth () {
        return photoResolution.width;
    }

    public int getPhotoHeight () {
        return photoResolution.height;
    }

    public int[] getPreviewResolution () {
        return new int[] {resolution.width, resolution.height};
    }

    public int[] getPhotoResolution () {
        return new int[] {photoResolution.width, photoResolution.height};
    }

    public float getFramerate () {
        // The stored max fps is scaled by 1000, for example 30000 gives 30.0.
        return  framerate[1] / 1000.0f;
    }

    public float getExposure () {
        return camera == null ? 0 : getParams().getExposureCompensation();
    }

    public int getExposureMode () {
        return camera != null && getParams().getAutoExposureLock() ? 1 : 0;
    }

    public int getFocusMode () {
        return focusMode;
    }

    public int getFlash () {
        return flashMode;
    }

    public boolean getTorchEnabled () {
        // Flash support is checked on the cached properties, while the current mode comes from the
        // live parameters.
        return camera != null && properties.getSupportedFlashModes() != null &&
               getParams().getFlashMode().equals("torch");
    }

    public float getZoom () {
        final Camera.Parameters params = getParams();
        if(params == null || !params.isZoomSupported()) return 1.f;
        // The live zoom index is looked up in the cached ratio table, for example index 2 of [100,
        // 150, 200] gives 2.0.
        return (float)getProperties().getZoomRatios().get(getParams().getZoom()) / 100.0f;
    }

    public Camera.Parameters getProperties () {
        // Returns null while the camera is closed and nothing has been cached yet.
        return properties = properties != null ? properties : getParams();
    }

    public Camera getCamera () { return camera; }

    public boolean isPlaying () { return isPlaying; }

    @Override
    public void onAutoFocus (boolean success, Camera camera) {
        Log.d("Unity", "NatCam: Camera " + index + " " + (success ? "focus was successful" : "focus was unsuccessful"));
        // The camera passed to the callback is used here, which is the one setFocus started
        // focusing.
        camera.cancelAutoFocus();
        Camera.Parameters params = camera.getParameters();
        if (params.getSupportedFocusModes().contains(Utilities.FocusMode(focusMode)))
            params.setFocusMode(Utilities.FocusMode(focusMode));
        if (params.getMaxNumFocusAreas() > 0) params.setFocusAreas(null);
        setParams(params);
        camera.startPreview();
    }

    private void getFacing () {
        if (frontFacing != null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        frontFacing = new boolean[] {info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT};
    }

    public Camera.Parameters getParams () {
        // Each call returns a new parameter object; edits take effect only after setParams.
        return camera != null ? camera.getParameters() : null;
    }

    private void setParams (Camera.Parameters parameters) {
        // Needs an open camera and a framerate set by the probe or by setFramerate.
        parameters.setPreviewFpsRange(framerate[0], framerate[1]);
        camera.setParameters(parameters);
    }
}
