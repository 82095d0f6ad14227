// Stands in for com.github.islamkhsh.viewpager2.ViewPager2, the card slider library's open copy of
// AndroidX ViewPager2 (the library is not served by the registry). It holds an AndroidX ViewPager2
// and passes the adapter, the current page and the page callbacks through to it.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class ViewPager2 extends FrameLayout {

    /** Told when pages scroll and when a page becomes the current one. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        public void onPageSelected(int position) {}
        public void onPageScrollStateChanged(int state) {}
    }

    private final androidx.viewpager2.widget.ViewPager2 pager;
    private final Map<OnPageChangeCallback, androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> callbacks = new HashMap<>();

    public ViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new androidx.viewpager2.widget.ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void registerOnPageChangeCallback(@NonNull final OnPageChangeCallback callback) {
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback inner = new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        };
        callbacks.put(callback, inner);
        pager.registerOnPageChangeCallback(inner);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback inner = callbacks.remove(callback);
        if (inner != null) pager.unregisterOnPageChangeCallback(inner);
    }
}
