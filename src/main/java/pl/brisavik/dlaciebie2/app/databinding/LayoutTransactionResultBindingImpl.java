/*
 * Concrete binding for the transaction result layout: it finds the layout's six views and keeps
 * four of them in step with four variables. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock (background color 0x1, label 0x2, icon 0x4, description 0x8),
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags. For each
 * set bit, or when the full-refresh bit 0x10 from invalidateAll is set, it writes that value to
 * its view: the label and description texts, the result image drawable, and the root scroll view
 * background.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutTransactionResultBindingImpl extends LayoutTransactionResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id map puts content and the close button in slots 4 and 5; slots 0 to 3 (scroll
        // view, image, label, description) are found through binding tags.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    public LayoutTransactionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view handed to the parent constructor; slot 0 is the root, which
        // is also the scrollView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTransactionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the four views found by tag have their tags cleared; content and the close button
        // were located by id.
        this.resultDescription.setTag(null);
        this.resultImage.setTag(null);
        this.resultLabel.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 leaves only the full-refresh bit set, and that bit alone matches
                // every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 59 and 39 select icon and description here, the same ids the option layout binding
        // uses for its icon and description. Any unmatched id returns false.
        if (10 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (63 == variableId) {
            setLabel((String) variable);
        }
        else if (59 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (39 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // OR adds this variable's bit without clearing other changes that are still pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once; the view itself changes only when the requested rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a setter that runs
            // mid-pass from having its change wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mBackgroundColor = this.mBackgroundColor;
        java.lang.String mLabel = this.mLabel;
        android.graphics.drawable.Drawable mIcon = this.mIcon;
        java.lang.String mDescription = this.mDescription;
        // Mask 0x18 is the description bit 0x8 plus the full-refresh bit 0x10. For example, after
        // setLabel and setIcon the flags are 0x6: 0x6 & 0x18 is 0, so the description is skipped;
        // 0x6 & 0x14 is 0x4, so the image updates; 0x6 & 0x12 is 0x2, so the label updates; 0x6 &
        // 0x11 is 0, so the background is left as is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDescription, mDescription);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.resultImage, mIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, mLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The color is turned into a drawable by Converters.convertColorToDrawable before
            // being set as the background of the root scroll view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView, androidx.databinding.adapters.Converters.convertColorToDrawable(mBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): label
        flag 2 (0x4L): icon
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
