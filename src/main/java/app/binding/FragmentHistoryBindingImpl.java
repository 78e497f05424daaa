/*
 * Binds the history page layout. mapBindings walks the inflated tree, puts the root in slot 0 and
 * the eight ids of viewIdMap in slots 1 to 8. Slots 1 to 8 go to the parent constructor in that
 * order, and slot 0 becomes rootLayout. The constructor then tags the root with this binding and
 * runs one rebind, which only resets dirtyFlags since no variables exist.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for fragment_history: slot 0 is the root layout and slots 1 to 8 follow viewIdMap.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
    
    /**
     * Keys are view ids and values are slots. If two views share an id, the first one met in the
     * depth-first walk takes the slot and later ones are skipped.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.tvHistorySelector, 2);
        viewIdMap.put(R.id.tvHistorySelectAll, 3);
        viewIdMap.put(R.id.tvHistoryDelete, 4);
        viewIdMap.put(R.id.tvHistoryCancel, 5);
        viewIdMap.put(R.id.tvHistoryMake, 6);
        viewIdMap.put(R.id.llEmpty, 7);
        // The highest slot, 8, is why mapBindings is asked for 9 slots.
        viewIdMap.put(R.id.rvHistory, 8);
    }
    
    // views
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id absent from the layout leaves its slot null, so the parent receives null for that
        // view. A view of another type fails its cast here.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (StkLinearLayout) bindings[7], (StkRecycleView) bindings[8]);
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.bind(View) returns whatever is stored under this tag, so binding the
        // same root again yields this instance.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    
}
