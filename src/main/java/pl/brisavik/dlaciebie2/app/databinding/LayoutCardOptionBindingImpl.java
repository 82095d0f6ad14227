/*
 * Concrete card option binding that pushes four nullable values into the row. The constructor
 * resolves six views and requests a full rebind. Each setter stores its value, sets one of four
 * dirty bits and schedules a rebind. executeBindings then copies each value whose bit, or the
 * full-rebind bit, is set into its view through the standard TextView and ImageView binding
 * adapters. The navigation icon is resolved but never updated here.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutCardOptionBindingImpl extends LayoutCardOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation icon has an id but no binding expression, so it is mapped explicitly to
        // slot 5 of the six; the other views fill slots 0 to 4.
        sViewsWithIds.put(R.id.navigation_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCardOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 icon, 2 title, 3 description, 4 navigation description and 5 navigation
        // icon; a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationDescription.setTag(null);
        // navigationIcon is left out of the tag clearing because it was found through its id.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit shared by all four masks, so the next pass writes
                // every value, nulls included.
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
        // Ids 98, 59, 39 and 73 select the title, icon, description and navigation description; an
        // unknown id returns false and changes nothing.
        if (98 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (39 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setNavigationDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Each setter sets only its own bit, so the next executeBindings touches only that
            // view unless a full rebind is also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setNavigationDescription(@Nullable java.lang.String NavigationDescription) {
        this.mNavigationDescription = NavigationDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String description = mDescription;
        java.lang.String navigationDescription = mNavigationDescription;
        // Each mask pairs one value bit with 0x10. After setIcon and setTitle the flags are 0x3,
        // so only the 0x12 and 0x11 checks pass, and the description and navigation description
        // stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationDescription, navigationDescription);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // 0x1L: title, 0x2L: icon, 0x4L: description, 0x8L: navigationDescription, 0x10L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
