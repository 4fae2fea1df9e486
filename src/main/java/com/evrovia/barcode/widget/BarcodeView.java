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
 * Shows a code as a barcode image filling the view. Codes are drawn in the format set, or as
 * EAN-13 (the format vouchers are shared in) when none is; a code the format cannot hold is drawn
 * as CODE_128.
 */
public class BarcodeView extends ImageView {

    private final BarcodeGenerator generator = new BarcodeGenerator();
    private final BarcodeFormatConverter converter = new BarcodeFormatConverter();

    private BarcodeFormat format = BarcodeFormat.EAN_13;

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
     * The voucher's numeric format; -1 (none given) keeps EAN-13.
     */
    public void setFormat(int format) {
        this.format = format < 0 ? BarcodeFormat.EAN_13 : converter.getBarcodeFormat(format);
        render(getWidth(), getHeight());
    }

    /**
     * A null or empty code clears the image. Before the view has a size the code is kept and drawn
     * once it is laid out.
     */
    public void setCode(String code) {
        this.code = code;
        render(getWidth(), getHeight());
    }

    /**
     * A height left to the content (wrap_content) is half the width, as the image has none before
     * it is drawn.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int height = getMeasuredWidth() / 2;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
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
            return generator.generateBarcodeBitmap(code, format, width, height, null, null, false);
        } catch (WriterException e) {
            // The code does not fit the format, e.g. not digits of EAN-13 length.
        }
        try {
            return generator.generateBarcodeBitmap(code, BarcodeFormatConverter.DEFAULT_FORMAT, width, height, null, null, false);
        } catch (WriterException e) {
            return null;
        }
    }
}
