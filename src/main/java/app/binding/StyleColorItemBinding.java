/*
 * Binds one colour cell. mapBindings puts the swatch in slot 1, the check mark in slot 2 and the
 * root frame in slot 0. The swatch and check mark go to StyleColorBaseBinding, and the frame to
 * rootLayout. Construction ends with the root tagged with this binding and dirtyFlags back at 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import flc.ast.view.ColorView;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * Binding for item_style_color: slot 0 is the root frame, slot 1 the swatch, slot 2 the check mark.
 */
public class StyleColorItemBinding extends StyleColorBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.viewStyleColor, 1);
        // The largest slot here, 2, sets the count of 3 passed to mapBindings.
        viewIdMap.put(R.id.ivStyleColorSelected, 2);
    }
    
    // views
    
    public final StkFrameLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public StyleColorItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private StyleColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If either id is missing from the item layout, that view reaches the parent as null
        // rather than failing.
        super(bindingComponent, root, 0, (ColorView) bindings[1], (ImageView) bindings[2]);
        // Slot 0 is always the root view, so the item's root must be a StkFrameLayout or this cast
        // throws.
        this.rootLayout = (StkFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // No expressions are bound, so executing bindings is only clearing this flag.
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
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    
}
