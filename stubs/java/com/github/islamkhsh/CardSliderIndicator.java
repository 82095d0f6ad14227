// Stands in for com.github.islamkhsh.CardSliderIndicator of the card slider library (not served by
// the registry): a row of dots, one per page of the CardSliderViewPager beside it in the same parent,
// with the current page's dot marked. It finds that pager when it is laid out.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderIndicator extends LinearLayout {
    private static final int SELECTED = 0xFF283897;
    private static final int UNSELECTED = 0xFFBDBDBD;

    private CardSliderViewPager pager;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public CardSliderIndicator(@NonNull Context context) {
        this(context, null);
    }

    public CardSliderIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pager != null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CardSliderViewPager) {
                pager = (CardSliderViewPager) child;
                pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        refresh();
                    }
                });
                break;
            }
        }
        refresh();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
            adapter.registerAdapterDataObserver(observer);
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? SELECTED : UNSELECTED);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
