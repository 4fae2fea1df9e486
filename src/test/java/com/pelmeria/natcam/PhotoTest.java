package com.pelmeria.natcam;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Photo on a 3x2 bitmap of six opaque colours, as the scene gets it after a capture. Robolectric's
 * native graphics lays pixels out BGRA where a device gives RGBA, so each colour has equal red and
 * blue and the checks hold for both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    private static final int WIDTH = 3;
    private static final int HEIGHT = 2;

    @Test
    public void orientation0KeepsThePixelsInPlace() {
        Photo photo = new Photo(bitmap(), (byte) 0);

        assertEquals(WIDTH, photo.width);
        assertEquals(HEIGHT, photo.height);
        assertEquals(WIDTH * HEIGHT * 4, photo.pixelBuffer.length);
        for (int i = 0; i < WIDTH * HEIGHT; i++) assertPixel(photo, i, i);
    }

    @Test
    public void orientation2RotatesBy180() {
        Photo photo = new Photo(bitmap(), (byte) 2);

        assertEquals(WIDTH, photo.width);
        assertEquals(HEIGHT, photo.height);
        assertEquals(WIDTH * HEIGHT * 4, photo.pixelBuffer.length);
        // The last source pixel (bottom right) comes first.
        for (int i = 0; i < WIDTH * HEIGHT; i++) assertPixel(photo, i, WIDTH * HEIGHT - 1 - i);
    }

    /** Pixel n, in row order, has red and blue 10 + 40n and green 200 - 30n. */
    private static Bitmap bitmap() {
        int[] colors = new int[WIDTH * HEIGHT];
        for (int n = 0; n < colors.length; n++) colors[n] = Color.rgb(10 + 40 * n, 200 - 30 * n, 10 + 40 * n);
        return Bitmap.createBitmap(colors, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    private static void assertPixel(Photo photo, int index, int n) {
        byte[] pixel = new byte[4];
        System.arraycopy(photo.pixelBuffer, index * 4, pixel, 0, 4);
        assertArrayEquals("pixel " + index, new byte[] {(byte) (10 + 40 * n), (byte) (200 - 30 * n), (byte) (10 + 40 * n), (byte) 255}, pixel);
    }
}
