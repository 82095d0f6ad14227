/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The radius
 * comes from the cornerRadius styled attribute when the view is set up, and each draw rebuilds the
 * clip path from the current size before the image is drawn.
 */
package app.ui.display;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import fr.welvivik.sdk.R;

final public class RoundRectImageView extends AppCompatImageView {

    private RectF bounds;
    private float cornerRadius;
    private Path path;

    //region constructors
    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        this.bounds = null;
        this.cornerRadius = 15;
        this.initAttributes(attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {

        super(context, attrs);

        this.bounds = null;
        this.cornerRadius = 15;
        this.initAttributes(attrs);
    }

    public RoundRectImageView(Context context) {

        super(context);

        this.bounds = null;
        this.cornerRadius = 15;
        this.initAttributes(null);
    }
    //endregion constructors

    //region helpers
    private void initAttributes(AttributeSet attrs) {

        // The path is created once here and reset on each draw rather than replaced.
        this.path = new Path();

        Resources.Theme theme = getContext().getTheme();
        TypedArray attr = theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundRectCornerImageView,
                0, 0);

        try {

            // Reads the attribute as pixels; when it is missing the radius is 0, which draws
            // square corners.
            this.cornerRadius = attr.getDimension(
                    R.styleable.RoundRectCornerImageView_cornerRadius, 0);

        } finally {

            // Recycling in finally returns the TypedArray even if reading the dimension throws.
            attr.recycle();
        }
    }
    //endregion helpers

    //region AppCompatImageView override
    @Override
    protected final void onDraw (Canvas canvas) {

        // Bounds are created once, then updated to the current width and height on every draw.
        if (this.bounds == null) {

            this.bounds = new RectF();
        }
        this.bounds.set(0, 0, getWidth(), getHeight());

        // addRoundRect appends to the path, so without the reset shapes from earlier sizes would
        // stay in the clip.
        this.path.reset();
        this.path.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded corners; drawing first
        // would leave them unclipped.
        canvas.clipPath(this.path);

        super.onDraw(canvas);
    }
    //endregion AppCompatImageView override
}
