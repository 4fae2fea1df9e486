package com.evrovia.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Draws a barcode with zxing into a bitmap: black bars on white, with optional lines of text
 * (the order, the date and, when asked, the code itself) centred below the bars.
 */
public class BarcodeGenerator {

    /**
     * Height of one text line as a part of the bitmap's height.
     */
    private static final float TEXT_SIZE_RATIO = 0.07f;
    private static final float LINE_SPACING = 1.4f;

    /**
     * A null or empty order or date is left out. The bitmap is width by height; the bars fill
     * what the text lines leave free.
     *
     * @throws WriterException when the contents cannot be encoded in this format (wrong length,
     *                         characters or check digit, no contents or no format)
     */
    public Bitmap generateBarcodeBitmap(String contents, BarcodeFormat format, int width, int height,
                                        String order, String date, boolean showCode) throws WriterException {
        if (contents == null || contents.isEmpty()) {
            throw new WriterException("No contents to encode");
        }
        List<String> lines = new ArrayList<>(3);
        if (showCode) addLine(lines, contents);
        addLine(lines, order);
        addLine(lines, date);

        float textSize = height * TEXT_SIZE_RATIO;
        float lineHeight = textSize * LINE_SPACING;
        int textHeight = Math.round(lineHeight * lines.size() + (lines.isEmpty() ? 0 : textSize / 2));
        int barsHeight = Math.max(1, height - textHeight);

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, width, barsHeight, hints);
        } catch (IllegalArgumentException e) {
            // zxing reports contents its format cannot hold this way; callers handle one exception.
            throw new WriterException(e);
        }

        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.WHITE);
        // zxing may return a matrix of another size (a square QR code, a 1D code wider than asked);
        // it is centred and cut to the bars' area.
        int left = (width - matrix.getWidth()) / 2;
        int top = (barsHeight - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            int py = y + top;
            if (py < 0 || py >= barsHeight) continue;
            for (int x = 0; x < matrix.getWidth(); x++) {
                int px = x + left;
                if (px < 0 || px >= width) continue;
                if (matrix.get(x, y)) pixels[py * width + px] = Color.BLACK;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        if (!lines.isEmpty()) {
            drawLines(new Canvas(bitmap), lines, width, barsHeight, textSize, lineHeight);
        }
        return bitmap;
    }

    private void addLine(List<String> lines, String line) {
        if (line != null && !line.isEmpty()) lines.add(line);
    }

    private void drawLines(Canvas canvas, List<String> lines, int width, int top, float textSize, float lineHeight) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        float maxWidth = width * 0.95f;
        float baseline = top + lineHeight;
        for (String line : lines) {
            paint.setTextSize(textSize);
            // A line too long for the bitmap is drawn smaller rather than cut.
            float lineWidth = paint.measureText(line);
            if (lineWidth > maxWidth) {
                paint.setTextSize(textSize * maxWidth / lineWidth);
            }
            canvas.drawText(line, width / 2f, baseline, paint);
            baseline += lineHeight;
        }
    }
}
