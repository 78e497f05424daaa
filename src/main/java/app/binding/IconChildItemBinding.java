/*
 * Binding for the child icon item layout. The public constructor maps the layout's views once into
 * a two-slot array, then hands slot 1 to the base class as image. Slot 0 holds the root
 * StkLinearLayout and slot 1 holds the ivIconChildImage view. The only state is dirtyFlags, which
 * is 1 after construction and 0 after executeBindings; setVariable stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.container.StkLinearLayout;

public class IconChildItemBinding extends IconChildBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // The value is the slot index in the array mapBindings returns, so it must match the index
        // the private constructor reads.
        viewIdMap.put(R.id.ivIconChildImage, 1);
    }
    
    // views
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public IconChildItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private IconChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
}
