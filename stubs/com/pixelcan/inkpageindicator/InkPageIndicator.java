// Stand-in for InkPageIndicator (com.pixelcan.inkpageindicator): a row of dots, one per page of the
// ViewPager it is bound to, with the current page's dot drawn solid and the others faint. It follows page
// changes and changes to the pager's adapter.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per page of the bound ViewPager, with the current page's dot solid and the rest
 * faint, and redraws when the page, the adapter or the adapter's data changes. In this stub, dots
 * jump between pages with no ink animation, and the attributes passed in are not read: dot size
 * and gap are fixed, and the colour comes from the theme's textColorPrimary. The library animates
 * each page change and takes its dot size, gap and colours from its own XML attributes.
 */
public class InkPageIndicator extends View {

    private static final int DOT_DIAMETER_DP = 8;
    private static final int DOT_GAP_DP = 12;
    private static final int UNSELECTED_ALPHA = 0x66;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotDiameter;
    private final int dotGap;

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int pageCount;
    private int currentPage;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updatePages();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            setAdapter(newAdapter);
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = Math.round(DOT_DIAMETER_DP * density);
        dotGap = Math.round(DOT_GAP_DP * density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        int color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        selectedPaint.setColor(color);
        unselectedPaint.setColor(color);
        unselectedPaint.setAlpha(UNSELECTED_ALPHA);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            this.viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterListener);
        setAdapter(viewPager.getAdapter());
    }

    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        updatePages();
    }

    private void updatePages() {
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight()
                + (pageCount > 0 ? pageCount * dotDiameter + (pageCount - 1) * dotGap : 0);
        int height = getPaddingTop() + getPaddingBottom() + dotDiameter;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        int content = pageCount * dotDiameter + (pageCount - 1) * dotGap;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + Math.max(0, innerWidth - content) / 2f;
        float radius = dotDiameter / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            float cx = left + radius + i * (dotDiameter + dotGap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }
}
