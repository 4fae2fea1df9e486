package com.evrovia.barcode;

import com.google.zxing.BarcodeFormat;

/**
 * Turns the numeric barcode format stored with a voucher into a zxing BarcodeFormat. The number
 * is the format's position in BarcodeFormat (7 is EAN_13).
 */
public class BarcodeFormatConverter {

    /**
     * Numbers outside the known formats, such as -1 for "no format given", fall back to
     * CODE_128, which holds any ASCII code.
     */
    public static final BarcodeFormat DEFAULT_FORMAT = BarcodeFormat.CODE_128;

    public BarcodeFormat getBarcodeFormat(int format) {
        BarcodeFormat[] formats = BarcodeFormat.values();
        if (format < 0 || format >= formats.length) {
            return DEFAULT_FORMAT;
        }
        return formats[format];
    }
}
