/*
 * Binding for the security information layout that observes nothing: it resolves views and tracks
 * one pending flag. The constructor maps eight views, clears the root's lookup tag and calls
 * invalidateAll, which sets the single bit. The first executeBindings clears that bit without
 * touching any view. After that, hasPendingBindings reports false until invalidateAll runs again.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentCardSecurityInformationBindingImpl extends FragmentCardSecurityInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots 1 through 7 of the bindings array. Slot 0 is the root content layout.
    sViewsWithIds.put(R.id.progress_indicator, 1);
    sViewsWithIds.put(R.id.sdk_redirect_header, 2);
    sViewsWithIds.put(R.id.security_arrow_right_image, 3);
    sViewsWithIds.put(R.id.security_image, 4);
    sViewsWithIds.put(R.id.x_mark_image, 5);
    sViewsWithIds.put(R.id.sdk_redirect_info, 6);
    sViewsWithIds.put(R.id.sdk_redirect_description, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentCardSecurityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven views mapped by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCardSecurityInformationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes zero local fields because nothing is observed. Slot order differs from argument
    // order: for example, the description comes from slot 7 and the header from slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change notification ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
