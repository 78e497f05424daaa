/*
 * Binds one style cell. mapBindings puts the ivStyleImage view in slot 1 and the root in slot 0.
 * Slot 1 goes to StyleBaseBinding as image, and slot 0 becomes rootLayout. The constructor tags
 * the root with this binding and runs one rebind that clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding for item_style: slot 0 is the root layout, slot 1 the style image.
 */
public class StyleItemBinding extends StyleBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // With only slot 1 mapped, mapBindings needs 2 slots including the root.
        viewIdMap.put(R.id.ivStyleImage, 1);
    }
    
    // views
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public StyleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private StyleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // The item's root must be a StkLinearLayout, or this cast throws.
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.bind(View) return this instance for the root instead of mapping it
        // again.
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
            // For example, after the constructor has run, executePendingBindings finds 0 here and
            // does nothing.
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }
    
}
