/*
 * Pushes eight values onto the message layout: an icon drawable and its tint, a label, a root
 * background drawable, a description with its visibility, a shared text colour, and the exit
 * icon's visibility. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bit,
 * or the full-refresh bit 0x100 from invalidateAll, is set. Boxed Boolean and Integer values are
 * unboxed before they reach the views, with null becoming false or 0. The constructor calls
 * invalidateAll so the first pass writes every view.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMessageBindingImpl extends LayoutMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it;
     * executeBindings sets its background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit map: 0x1 icon, 0x2 iconColor, 0x4 label, 0x8 backgroundColor, 0x10 descriptionVisible,
     * 0x20 textColor, 0x40 description, 0x80 exitIconVisible, 0x100 full refresh. The starting
     * value of -1 reads as pending until invalidateAll sets the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the label, 3 the description and 4 the exit
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.description.setTag(null);
        this.exitIcon.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false and leaves all state untouched.
        boolean variableSet = true;
        if (59 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (60 == variableId) {
            setIconColor((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBackgroundColor((android.graphics.drawable.Drawable) variable);
        }
        else if (40 == variableId) {
            setDescriptionVisible((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setExitIconVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, OR in its bit under the lock, notify
     * listeners of its id, then request a rebind. Setting the same value again still marks it
     * dirty and rebinds.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setIconColor(@Nullable java.lang.Integer IconColor) {
        this.mIconColor = IconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setBackgroundColor(@Nullable android.graphics.drawable.Drawable BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDescriptionVisible(@Nullable java.lang.Boolean DescriptionVisible) {
        this.mDescriptionVisible = DescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setExitIconVisible(@Nullable java.lang.Boolean ExitIconVisible) {
        this.mExitIconVisible = ExitIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, so setters running during this pass count toward
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconAndroidGraphicsDrawableDrawableNull = null;
        java.lang.Integer iconColorAndroidxDatabindingViewsJavaLangInteger = null;
        int textColor1086ViewsJavaLangIntegerGetTextColorInt1 = 0;
        android.graphics.drawable.Drawable backgroundColorAndroidGraphicsDrawableDrawableNull = null;
        java.lang.Boolean descriptionVisibleJavaLangBooleanNull = null;
        boolean descriptionVisibleBoolean1090ViewsJavaLangBooleanGetDescriptionVisibleBoolean = false;
        java.lang.Integer textColorAndroidxDatabindingViewsJavaLangInteger = null;
        java.lang.String descriptionJavaLangStringNull = null;
        java.lang.Boolean exitIconVisibleJavaLangBooleanNull = null;
        boolean exitIconVisibleBoolean1096ViewsJavaLangBooleanGetExitIconVisibleBoolean = false;
        java.lang.String labelJavaLangStringNull = null;

        iconAndroidGraphicsDrawableDrawableNull = mIcon;
        iconColorAndroidxDatabindingViewsJavaLangInteger = mIconColor;
        backgroundColorAndroidGraphicsDrawableDrawableNull = mBackgroundColor;
        descriptionVisibleJavaLangBooleanNull = mDescriptionVisible;
        textColorAndroidxDatabindingViewsJavaLangInteger = mTextColor;
        descriptionJavaLangStringNull = mDescription;
        exitIconVisibleJavaLangBooleanNull = mExitIconVisible;
        labelJavaLangStringNull = mLabel;

        // Each mask pairs one value bit with 0x100. safeUnbox turns a null Boolean into false and
        // a null Integer into 0, so a null textColor ends up as setTextColor(0).
        if ((dirtyFlags & 0x110L) != 0) {
            descriptionVisibleBoolean1090ViewsJavaLangBooleanGetDescriptionVisibleBoolean = ViewDataBinding.safeUnbox(descriptionVisibleJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            textColor1086ViewsJavaLangIntegerGetTextColorInt1 = ViewDataBinding.safeUnbox(textColorAndroidxDatabindingViewsJavaLangInteger);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            exitIconVisibleBoolean1096ViewsJavaLangBooleanGetExitIconVisibleBoolean = ViewDataBinding.safeUnbox(exitIconVisibleJavaLangBooleanNull);
        }

        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The tint is applied only on SDK 21 or later; on older builds iconColor has no effect
            // on the view.
            if(getBuildSdkInt() >= 21) { this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColorAndroidxDatabindingViewsJavaLangInteger));
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelJavaLangStringNull);
        }
        // One unboxed textColor feeds both the label and the description. For example,
        // setTextColor(0xFF000000) leaves the flags at 0x20. Since 0x20 & 0x120 is nonzero, both
        // TextViews get that colour, while every other mask gives 0 and no other view is touched.
        if ((dirtyFlags & 0x120L) != 0) {

            this.label.setTextColor(textColor1086ViewsJavaLangIntegerGetTextColorInt1);
        }
        // backgroundColor is a Drawable, set as the root ConstraintLayout's background.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundColorAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The description's visibility goes through the app's BindingAdapters.setVisibility
            // with the unboxed flag, so a null flag is passed as false.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.description, descriptionVisibleBoolean1090ViewsJavaLangBooleanGetDescriptionVisibleBoolean);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionJavaLangStringNull);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.description.setTextColor(textColor1086ViewsJavaLangIntegerGetTextColorInt1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.exitIcon, exitIconVisibleBoolean1096ViewsJavaLangBooleanGetExitIconVisibleBoolean);
        }
    }

    /**
     * Always returns false because this binding observes no fields, which matches the 0
     * local-field count given to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
