/*
 * Binds the replace screen. mapBindings fills slots 1 to 4 with the back icon, the container, the
 * tab layout and the view pager, following viewIdMap, and puts the root in slot 0. The constructor
 * casts each slot into its own final field, then tags the root with this binding. One rebind
 * follows, which only clears dirtyFlags because the binding has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dingce.kjhtbds.R;
import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for activity_replace: slot 0 is the root layout and slots 1 to 4 follow viewIdMap.
 */
public class ReplaceBinding extends ViewDataBinding {
    
    /**
     * Keys are view ids and values are slots. When two views share an id, the first found in the
     * depth-first walk keeps the slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.ivReplaceBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        // The highest slot, 4, is why the constructor asks mapBindings for 5 slots.
        viewIdMap.put(R.id.viewPager, 4);
    }
    
    // views
    
    public final ImageView backIcon;
    
    public final StkRelativeLayout container;
    
    public final TabLayout tabLayout;
    
    public final ViewPager viewPager;
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public ReplaceBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private ReplaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewDataBinding receives no views, so every slot is cast after super returns.
        super(bindingComponent, root, 0);
        this.backIcon = (ImageView) bindings[1];
        this.container = (StkRelativeLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        // An id missing from the layout leaves its field null, while a view of another type fails
        // its cast.
        this.viewPager = (ViewPager) bindings[4];
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Slot 0 is the root itself. Clearing its plain tag removes the "layout/..._0" name, so
        // later lookups rely on the dataBinding tag set next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 makes requestRebind call executeBindings, which leaves the flags at 0.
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
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
    
}
