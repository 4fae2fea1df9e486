package com.pelmeria.natcam;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * The photo script's rotate kernels, in place of the class the RenderScript compiler makes from
 * them (no RenderScript compiler runs in this build). It keeps that class's names: the globals
 * width, height (of the source) and input, and one forEach per kernel. Each kernel fills every
 * pixel of the output from input; ain is not read (Photo passes the output as both). The work is
 * done on the CPU with the Allocations' copy methods, so it needs a RenderScript context whose
 * Allocations hold data.
 *
 * A rotation is clockwise; "flip" mirrors left to right after rotating. Pixels are RGBA_8888.
 */
public class ScriptC_photo {

    private static final int ROTATE_90 = 0;
    private static final int ROTATE_270 = 1;
    private static final int ROTATE_0_FLIP = 2;
    private static final int ROTATE_90_FLIP = 3;
    private static final int ROTATE_180_FLIP = 4;
    private static final int ROTATE_270_FLIP = 5;

    private int width;
    private int height;
    private Allocation input;

    public ScriptC_photo (RenderScript rs) {
    }

    public void set_width (int width) {
        this.width = width;
    }

    public void set_height (int height) {
        this.height = height;
    }

    public void set_input (Allocation input) {
        this.input = input;
    }

    public void forEach_rotate_90 (Allocation ain, Allocation aout) {
        forEach(ROTATE_90, aout);
    }

    public void forEach_rotate_270 (Allocation ain, Allocation aout) {
        forEach(ROTATE_270, aout);
    }

    public void forEach_rotate_0_flip (Allocation ain, Allocation aout) {
        forEach(ROTATE_0_FLIP, aout);
    }

    public void forEach_rotate_90_flip (Allocation ain, Allocation aout) {
        forEach(ROTATE_90_FLIP, aout);
    }

    public void forEach_rotate_180_flip (Allocation ain, Allocation aout) {
        forEach(ROTATE_180_FLIP, aout);
    }

    public void forEach_rotate_270_flip (Allocation ain, Allocation aout) {
        forEach(ROTATE_270_FLIP, aout);
    }

    /**
     * For each output pixel (x, y), picks the source pixel (sx, sy) it comes from. Example: with a
     * 4x2 source, rotate_90 gives a 2x4 output whose top right pixel is the source's top left.
     */
    private void forEach (int kernel, Allocation aout) {
        final byte[] source = new byte[width * height * 4];
        input.copyTo(source);
        final int outWidth = aout.getType().getX();
        final int outHeight = aout.getType().getY();
        final byte[] target = new byte[outWidth * outHeight * 4];
        for (int y = 0; y < outHeight; y++) {
            for (int x = 0; x < outWidth; x++) {
                final int sx, sy;
                switch (kernel) {
                    case ROTATE_90: sx = y; sy = height - 1 - x; break;
                    case ROTATE_270: sx = width - 1 - y; sy = x; break;
                    case ROTATE_0_FLIP: sx = width - 1 - x; sy = y; break;
                    case ROTATE_90_FLIP: sx = y; sy = x; break;
                    case ROTATE_270_FLIP: sx = width - 1 - y; sy = height - 1 - x; break;
                    default: sx = x; sy = height - 1 - y; break;
                }
                System.arraycopy(source, (sy * width + sx) * 4, target, (y * outWidth + x) * 4, 4);
            }
        }
        aout.copyFrom(target);
    }
}
