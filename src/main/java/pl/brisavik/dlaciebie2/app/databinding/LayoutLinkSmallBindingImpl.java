/*
 * Binds a label string and an icon drawable onto a small link layout made of a root
 * ConstraintLayout, an AppCompatImageView and a TextView. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes only the changed values to the views. Bit 0x1 is the label, 0x2 is the icon and 0x4
 * is the full refresh from invalidateAll, which the constructor calls so the first pass writes
 * both views.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLinkSmallBindingImpl extends LayoutLinkSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutLinkSmallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, in the same order as the casts below: 0 is the root, 1 the icon and 2 the
        // label. No views are located by id and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLinkSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type fails on the cast.
        if (63 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelJavaLangStringNull = null;
        android.graphics.drawable.Drawable iconAndroidGraphicsDrawableDrawableNull = null;

        labelJavaLangStringNull = mLabel;
        iconAndroidGraphicsDrawableDrawableNull = mIcon;

        // 0x6 covers the icon bit and the full-refresh bit. After only setLabel, the flags are
        // 0x1: 0x1 & 0x6 is 0, so the image is left alone, while 0x1 & 0x5 is 1, so the label is
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setUnderline(this.label, labelJavaLangStringNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
