/*
 * Binds three nullable values, a title string, an icon drawable and a description string, onto two
 * text views and an image view inside a ConstraintLayout root. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the changed values to their views. A fourth bit
 * means a full refresh; the constructor sets it through invalidateAll, so the first pass writes
 * all three views. setVariable lets callers set the same values by numeric id.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNikOptionBindingImpl extends LayoutNikOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNikOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree; with no includes and no id
        // map, every slot is found through the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNikOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 become the description, icon and title fields of the parent, and slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared here.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 3 set; that bit alone matches every
                // mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means a rebind is still due.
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
        // Each id picks a setter and is the same id that setter passes to notifyPropertyChanged.
        // An unmatched id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (98 == variableId) {
            setTitle((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits already set by other setters pending until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view itself changes only when the
        // requested rebind runs.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        android.graphics.drawable.Drawable mIcon = this.mIcon;
        java.lang.String mDescription = this.mDescription;
        // Mask 0x9 is the title bit plus the full-refresh bit. For example, after only setTitle
        // the flags are 0x1, so 0x1 & 0x9 matches here, while 0x1 & 0xa and 0x1 & 0xc are zero and
        // the icon and description stay untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, mIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, mDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
