package com.pelmeria.natcam;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

/**
 * An example, not a test: does the Unity scene's part with the camera plugin under Robolectric. The
 * device reports one back camera through Robolectric's camera shadow; the scene opens it through
 * NatCamDevice with a requested preview resolution and framerate, starts the preview, sets a focus point
 * and the flash, captures a photo and turns it into its RGBA buffer through Photo (orientation 0).
 * It prints what it chose and asserts nothing. Run with `mvn -B -Pstart test -Dstart.class=NatCamExample`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NatCamExample {

    @Test
    public void run() {
        // The device: one back camera with its sizes, fps ranges, focus and flash modes.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        Camera camera = Camera.open(0);
        Camera.Parameters params = camera.getParameters();
        shadowOf(params).initSupportedPreviewSizes();
        shadowOf(params).addSupportedPreviewSize(640, 480);
        shadowOf(params).addSupportedPreviewSize(1280, 720);
        shadowOf(params).addSupportedPreviewSize(1920, 1080);
        params.set("picture-size-values", "1600x1200,2048x1536,1280x960");
        params.set("preview-fps-range-values", "(15000,15000),(15000,30000),(30000,30000)");
        shadowOf(params).setSupportedFocusModes("auto", "continuous-picture");
        shadowOf(params).setSupportedFlashModes("off", "auto", "on", "torch");
        shadowOf(params).setMaxNumFocusAreas(1);
        camera.release();

        // The scene.
        final NatCamDevice device = NatCamDevice.getCamera(0);
        device.open(null);
        device.setResolution(1280, 720);
        device.setFramerate(30);
        device.play();
        device.setFocusMode(3);
        device.setFocus(0.5f, 0.5f);
        device.setFlash(1);
        System.out.println("natcam: preview " + device.getPreviewWidth() + "x" + device.getPreviewHeight()
                + " at " + device.getFramerate() + " fps, picture " + device.getPhotoWidth() + "x" + device.getPhotoHeight());
        device.capturePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    // Robolectric's camera delivers no image data: a blank frame of the picture size stands in.
                    Camera.Size size = camera.getParameters().getPictureSize();
                    bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                }
                Photo photo = new Photo(bitmap, (byte) 0);
                System.out.println("natcam: photo " + photo.width + "x" + photo.height + ", RGBA buffer of "
                        + photo.pixelBuffer.length + " bytes");
            }
        });
        device.close();
    }
}
