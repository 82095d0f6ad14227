// Stands in for com.google.maps.android.ui.IconGenerator of android-maps-utils (needs
// play-services-maps, not served here): draws a content view over a background into a bitmap, the
// text going into the view's TextView with id amu_text (else its first TextView).
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IconGenerator {
    private final Context context;
    private Drawable background;
    private View content;

    public IconGenerator(Context context) { this.context = context; }

    public void setBackground(Drawable drawable) { background = drawable; }

    public void setContentView(View view) { content = view; }

    public Bitmap makeIcon(CharSequence text) {
        View view = content != null ? content : new TextView(context);
        TextView textView = findText(view);
        if (textView != null) textView.setText(text);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, Math.max(view.getMeasuredWidth(), background != null ? background.getIntrinsicWidth() : 0));
        int height = Math.max(1, Math.max(view.getMeasuredHeight(), background != null ? background.getIntrinsicHeight() : 0));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    private TextView findText(View view) {
        int id = context.getResources().getIdentifier("amu_text", "id", context.getPackageName());
        View byId = id != 0 ? view.findViewById(id) : null;
        if (byId instanceof TextView) return (TextView) byId;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
