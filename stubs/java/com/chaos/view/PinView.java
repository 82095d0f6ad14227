// Stands in for com.chaos.view:pinview (not served): an EditText for a fixed number of digits whose
// item size can be set and whose typed digits can be shown or masked.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int itemCount = 4;
    private int itemWidth;
    private int itemHeight;
    private int itemSpacing;

    public PinView(Context context) { this(context, null); }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The layout's app:itemCount, as the library reads it.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("itemCount".equals(attrs.getAttributeName(i))) itemCount = attrs.getAttributeIntValue(i, itemCount);
        }
        setItemCount(itemCount);
        setPasswordHidden(true);
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }

    public int getItemCount() { return itemCount; }

    public void setItemWidth(int width) { itemWidth = width; setMinWidth(width * itemCount + itemSpacing * (itemCount - 1)); }

    /** The gap between two digit boxes, in pixels. */
    public void setItemSpacing(int spacing) { itemSpacing = spacing; setMinWidth(itemWidth * itemCount + spacing * (itemCount - 1)); }

    public int getItemSpacing() { return itemSpacing; }

    public void setItemHeight(int height) { itemHeight = height; setMinHeight(height); }

    public int getItemWidth() { return itemWidth; }

    public int getItemHeight() { return itemHeight; }

    public void setPasswordHidden(boolean hidden) {
        setTransformationMethod(hidden ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        if (getText() != null) setSelection(getText().length());
    }
}
