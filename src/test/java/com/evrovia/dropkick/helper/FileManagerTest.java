/*
 * Writes a barcode image file through a FileManager built from a barcode generator, a format
 * converter and a file helper, and reads it back with ZXing to check what it encodes. The file is
 * loaded with ImageIO, turned into RGB pixels and decoded by MultiFormatReader. A second test
 * checks that a code the format cannot hold yields null instead of a file.
 */
package com.evrovia.dropkick.helper;

import android.app.Application;

import com.evrovia.barcode.BarcodeFormatConverter;
import com.evrovia.barcode.BarcodeGenerator;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileManagerTest {

    private final FileManager manager = new FileManager(RuntimeEnvironment.getApplication(),
            new BarcodeGenerator(), new BarcodeFormatConverter(), new FileHelper());

    @Test
    public void writesBarcodeImageThatDecodesToTheVoucherCode() throws Exception {
        // 7 is the format the voucher screen shares with.
        File file = manager.write("9780201379624", "Voucher", "Valid until 31.12.2026", 7);

        BufferedImage image = ImageIO.read(file);
        int width = image.getWidth();
        int height = image.getHeight();
        // getRGB fills one int per pixel, row by row, with a scan width equal to the image width,
        // the layout RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));

        assertEquals(BarcodeFormat.EAN_13, result.getBarcodeFormat());
        assertEquals("9780201379624", result.getText());
    }

    @Test
    public void returnsNullForCodeTheFormatCannotHold() {
        // Format 7 produced an EAN-13 image above, and EAN-13 holds digits only, so a code with
        // letters and a hyphen cannot be encoded and write returns null.
        assertNull(manager.write("VOUCHER-1", "Voucher", "Valid until 31.12.2026", 7));
    }
}
