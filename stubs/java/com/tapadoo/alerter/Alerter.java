// Stands in for com.tapadoo:alerter (not served): a banner at the top of the activity, built from a
// custom layout, shown until hidden (by hide() or a swipe) and then reported to its hide listener.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class Alerter {
    private static Alerter current;

    private final Activity activity;
    private final FrameLayout container;
    private final View layoutContainer;
    private final ImageView icon;
    private OnHideAlertListener onHideListener;
    private boolean dismissable = true;
    private boolean infiniteDuration;
    private long duration = 3000L;
    private boolean swipeToDismiss;

    private Alerter(Activity activity, int layoutId) {
        this.activity = activity;
        container = new FrameLayout(activity);
        icon = new ImageView(activity);
        layoutContainer = LayoutInflater.from(activity).inflate(layoutId, container, false);
        container.addView(icon);
        container.addView(layoutContainer);
    }

    public static Alerter create(Activity activity, int layoutId) {
        if (activity == null) throw new IllegalArgumentException("Activity must not be null");
        return new Alerter(activity, layoutId);
    }

    /** Hides the alert now on screen, if any. */
    public static void hide() {
        Alerter shown = current;
        if (shown != null) shown.remove();
    }

    public View getLayoutContainer() { return layoutContainer; }

    public Alerter setBackgroundResource(int resId) { container.setBackgroundResource(resId); return this; }

    public Alerter setIcon(int resId) { icon.setImageResource(resId); return this; }

    public Alerter setIconColorFilter(int color) { icon.setColorFilter(color, PorterDuff.Mode.SRC_IN); return this; }

    public Alerter setDismissable(boolean dismissable) { this.dismissable = dismissable; return this; }

    public Alerter enableInfiniteDuration(boolean infinite) { this.infiniteDuration = infinite; return this; }

    public Alerter setDuration(long millis) { this.duration = millis; return this; }

    public Alerter enableSwipeToDismiss() { this.swipeToDismiss = true; return this; }

    public Alerter setOnHideListener(OnHideAlertListener listener) { this.onHideListener = listener; return this; }

    public Alerter show() {
        hide();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(container, params);
        current = this;
        if (dismissable) container.setOnClickListener(v -> remove());
        if (swipeToDismiss) {
            final float[] downX = new float[1];
            container.setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) downX[0] = e.getX();
                if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX[0]) > v.getWidth() / 3f) {
                    remove();
                    return true;
                }
                return false;
            });
        }
        if (!infiniteDuration) container.postDelayed(this::remove, duration);
        return this;
    }

    private void remove() {
        if (container.getParent() == null) return;
        ((ViewGroup) container.getParent()).removeView(container);
        if (current == this) current = null;
        if (onHideListener != null) onHideListener.onHide();
    }
}
