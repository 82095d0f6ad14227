// Stands in for com.github.islamkhsh.CardSliderViewPager of the card slider library (not served by
// the registry): the pager that shows a CardSliderAdapter's cards one page at a time.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {

    public CardSliderViewPager(@NonNull Context context) {
        super(context);
    }

    public CardSliderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
