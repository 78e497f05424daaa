/*
 * Binds the home page layout with no separate abstract parent. mapBindings puts tvHomeTitle in
 * slot 1, rvHome in slot 2 and the root in slot 0. The constructor stores each in its own final
 * field, tags the root with this binding and runs one rebind that clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_home: slot 0 is the root layout, slot 1 the title, slot 2 the icon groups.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.tvHomeTitle, 1);
        viewIdMap.put(R.id.rvHome, 2);
    }
    
    // views
    
    public final TextView titleBar;
    
    public final StkRecycleView rvHome;
    
    public final StkLinearLayout rootLayout;
    
    /**
     * Starts at -1, but the constructor sets it to 1 before requestRebind, and executeBindings
     * then sets it to 0. As a result, hasPendingBindings returns false once construction ends.
     */
    public long dirtyFlags = -1L;
    
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewDataBinding takes no views here, so the slot casts happen after super instead of
        // inside the call.
        super(bindingComponent, root, 0);
        // The tvHomeTitle view lands in the field named titleBar.
        this.titleBar = (TextView) bindings[1];
        this.rvHome = (StkRecycleView) bindings[2];
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A second DataBindingUtil.bind of this root finds this object under the tag and skips
        // mapping again.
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
        // Any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
    
}
