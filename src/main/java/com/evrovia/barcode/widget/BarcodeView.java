package com.evrovia.barcode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evrovia.barcode.BarcodeFormatConverter;
import com.evrovia.barcode.BarcodeGenerator;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

/**
 * Shows a code as a barcode image filling the view. Codes are drawn as EAN-13 (the format
 * vouchers are shared in); a code EAN-13 cannot hold is drawn as CODE_128.
 */
public class BarcodeView extends ImageView {

    private static final BarcodeFormat FORMAT = BarcodeFormat.EAN_13;

    private final BarcodeGenerator generator = new BarcodeGenerator();

    private String code;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty code clears the image. Before the view has a size the code is kept and drawn
     * once it is laid out.
     */
    public void setCode(String code) {
        this.code = code;
        render(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            render(w, h);
        }
    }

    private void render(int width, int height) {
        if (code == null || code.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        int w = width - getPaddingLeft() - getPaddingRight();
        int h = height - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        setImageBitmap(generate(w, h));
    }

    private Bitmap generate(int width, int height) {
        try {
            return generator.generateBarcodeBitmap(code, FORMAT, width, height, null, null, false);
        } catch (WriterException e) {
            // Not digits of EAN-13 length or a wrong check digit.
        }
        try {
            return generator.generateBarcodeBitmap(code, BarcodeFormatConverter.DEFAULT_FORMAT, width, height, null, null, false);
        } catch (WriterException e) {
            return null;
        }
    }
}
