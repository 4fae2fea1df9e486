/*
 * Renders a barcode with order and date text into a 1024 by 512 bitmap and saves it as a JPEG in
 * the app's cache directory. Every call writes the same fixed filename, so each new barcode
 * overwrites the previous one.
 */
package com.evrovia.dropkick.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.evrovia.barcode.BarcodeFormatConverter;
import com.evrovia.barcode.BarcodeGenerator;

import java.io.File;

public class FileManager {

    private static final int BARCODE_WIDTH = 1024;
    private static final int BARCODE_HEIGHT = 512;

    private static final String FILENAME_BARCODE = "barcode.jpg";

    private final Context context;
    private final BarcodeGenerator generator;
    private final BarcodeFormatConverter converter;
    private final FileHelper helper;

    public FileManager(Context context,
                       BarcodeGenerator generator,
                       BarcodeFormatConverter converter,
                       FileHelper helper) {
        this.context = context;
        this.generator = generator;
        this.converter = converter;
        this.helper = helper;
    }

    public File write(String barcode, String order, String date, int barcodeFormat) {
        try {
            // The converter turns the integer format code into a ZXing BarcodeFormat before the
            // generator uses it.
            BarcodeFormat format = converter.getBarcodeFormat(barcodeFormat);
            Bitmap bitmap = generator.generateBarcodeBitmap(barcode, format, BARCODE_WIDTH, BARCODE_HEIGHT, order, date, false);
            File file = getBarcodeFile();
            helper.write(file, bitmap);
            return file;
        } catch (WriterException | FileException e) {
            // Encoding and file failures are swallowed, and the caller sees them only as a null
            // return.
            return null;
        }
    }

    private File getBarcodeFile() {
        File cache = context.getCacheDir();
        String filename = FILENAME_BARCODE;
        return new File(cache, filename);
    }
}
