/*
 * Turns a Bitmap into a raw pixel byte array with width and height, rotating or mirroring it
 * according to an orientation code. Code 2 is handled by a 180 degree Matrix rotation and then
 * treated as 0, which copies the pixels unchanged. Every other code runs a RenderScript kernel
 * that writes an RGBA_8888 output allocation sized for the rotated image.
 */
package com.pelmeria.natcam;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import com.unity3d.player.UnityPlayer;

import java.nio.ByteBuffer;

public class Photo {

    public byte[] pixelBuffer;
    public int width;
    public int height;

    public Photo (Bitmap bitmap, byte orientation) {
        // Rotate image by 180 degrees up front
        if (orientation == 2) {
            final Matrix matrix = new Matrix();
            matrix.postRotate(180);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The input bitmap is recycled here, so callers must not use it afterwards.
            bitmap.recycle();
            bitmap = rotated;
            orientation = 0;
        }
        // Check if there's any permutation to perform
        if (orientation == 0) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            ByteBuffer buffer = java.nio.ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            bitmap.recycle();
            pixelBuffer = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(pixelBuffer);
        } else {
            final RenderScript rs = RenderScript.create(UnityPlayer.currentActivity);
            final ScriptC_photo script = new ScriptC_photo(rs);
            script.set_width(bitmap.getWidth());
            script.set_height(bitmap.getHeight());
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            bitmap.recycle();
            script.set_input(input);
            // Only the low three bits decide the transpose: 1, 3, 9 and 11 are odd and swap width
            // and height, while 8 and 10 keep them.
            boolean transpose = (orientation & 7) % 2 == 1;
            width = transpose ? bitmap.getHeight() : bitmap.getWidth();
            height = transpose ? bitmap.getWidth() : bitmap.getHeight();
            Allocation output = Allocation.createTyped(rs, new Type.Builder(rs, Element.RGBA_8888(rs))
                    .setX(width).setY(height).setMipmaps(false).create(), Allocation.USAGE_SCRIPT);
            switch (orientation) {
                case 1: script.forEach_rotate_90(output, output); break;
                case 3: script.forEach_rotate_270(output, output); break;
                case 8: script.forEach_rotate_0_flip(output, output); break;
                case 9: script.forEach_rotate_90_flip(output, output); break;
                case 10: script.forEach_rotate_180_flip(output, output); break;
                case 11: script.forEach_rotate_270_flip(output, output); break;
            }
            pixelBuffer = new byte[output.getBytesSize()];
            output.copyTo(pixelBuffer);
            // The RenderScript context is created and destroyed on every call.
            rs.destroy();
        }
    }
}
