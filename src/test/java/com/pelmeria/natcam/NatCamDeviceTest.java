/*
 * setUp registers a back-facing camera with Robolectric's ShadowCamera and opens it once to fill
 * its shared Parameters with preview sizes, focus modes and flash modes. It releases that camera
 * before NatCamDevice.getCamera(0) wraps the same id. Each test opens the device, sets options
 * through its integer-coded setters and reads the results back from the camera's Parameters.
 * tearDown closes the device after every test.
 */
package com.pelmeria.natcam;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls NatCamDevice the way the Unity scene does, on one back camera (Robolectric's shadow)
 * with preview sizes 640x480, 1280x720 and 1920x1080.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NatCamDeviceTest {

    private NatCamDevice device;

    @Before
    public void setUp() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registering id 0 as the only camera is what makes getCount report 1.
        ShadowCamera.addCameraInfo(0, info);
        // The shadow keeps one Parameters per camera id, so NatCamDevice sees what is set here.
        Camera camera = Camera.open(0);
        Camera.Parameters params = camera.getParameters();
        // initSupportedPreviewSizes starts a fresh supported-size list, to which the three sizes
        // below are added.
        shadowOf(params).initSupportedPreviewSizes();
        shadowOf(params).addSupportedPreviewSize(640, 480);
        shadowOf(params).addSupportedPreviewSize(1280, 720);
        shadowOf(params).addSupportedPreviewSize(1920, 1080);
        shadowOf(params).setSupportedFocusModes("auto", "continuous-picture");
        shadowOf(params).setSupportedFlashModes("off", "auto", "on", "torch");
        camera.release();
        device = NatCamDevice.getCamera(0);
    }

    @After
    public void tearDown() {
        device.close();
    }

    @Test
    public void opensAtTheClosestSupportedResolution() {
        assertEquals(1, NatCamDevice.getCount());
        device.open(new SurfaceTexture(1));
        // 1000x700 is not offered, and 1280x720 is picked. Its width and height are off by 280 and
        // 20, against 360 and 220 for 640x480 and 920 and 380 for 1920x1080.
        device.setResolution(1000, 700);
        device.setFramerate(30);
        device.play();

        assertTrue(device.isPlaying());
        Camera.Size size = device.getCamera().getParameters().getPreviewSize();
        assertEquals(1280, size.width);
        assertEquals(720, size.height);
        assertArrayEquals(new int[] {1280, 720}, device.getPreviewResolution());
        int[] fps = new int[2];
        device.getCamera().getParameters().getPreviewFpsRange(fps);
        // A frame rate of 30 becomes the fps range 10000 to 30000, in the platform's
        // frames-per-second times 1000 units.
        assertArrayEquals(new int[] {10000, 30000}, fps);
    }

    @Test
    public void flashAndFocusModesMapToParameterNames() {
        // A null surface is enough for these parameter-only checks.
        device.open(null);
        // Focus code 2 maps to continuous-picture and flash code 1 to on; below, focus 1 gives
        // auto and flash 2 gives off.
        device.setFocusMode(2);
        device.setFlash(1);
        assertEquals("continuous-picture", device.getCamera().getParameters().getFocusMode());
        assertEquals("on", device.getCamera().getParameters().getFlashMode());

        device.setFocusMode(1);
        device.setFlash(2);
        assertEquals("auto", device.getCamera().getParameters().getFocusMode());
        assertEquals("off", device.getCamera().getParameters().getFlashMode());
        // getFlash returns the integer code last set, not the mode name.
        assertEquals(2, device.getFlash());
    }
}
