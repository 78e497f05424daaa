/*
 * Maps the picture-picking screen's layout to typed view fields: the public constructor has
 * mapBindings collect the root and five id-tagged views into a six-slot array, and the private one
 * casts each slot into its field, tags the root with the binding and schedules a first rebind. The
 * layout has no variables, so binding work comes down to setting and clearing dirtyFlags under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for activity_select_picture: slot 0 is the root layout and slots 1 to 5 follow viewIdMap.
 */
public class SelectPictureBinding extends ViewDataBinding {
    
    /**
     * Each value is the array index mapBindings stores that view under; the private constructor
     * reads the same indexes, so both must change together.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.ivSelectPictureBack, 1);
        viewIdMap.put(R.id.tvSelectPictureConfirm, 2);
        viewIdMap.put(R.id.tvSelectPicturePermission, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.rvSelectPicture, 5);
    }
    
    // views
    
    public final ImageView backIcon;
    
    public final TextView confirmButton;
    
    public final TextView permissionTips;
    
    public final StkRelativeLayout container;
    
    public final StkRecycleView pictureList;
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public SelectPictureBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private SelectPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes no variables.
        super(bindingComponent, root, 0);
        this.backIcon = (ImageView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.permissionTips = (TextView) bindings[3];
        this.container = (StkRelativeLayout) bindings[4];
        this.pictureList = (StkRecycleView) bindings[5];
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so the first requestRebind has pending work for executeBindings to
            // clear.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set above.
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    
    /**
     * True from construction until the first executeBindings runs, false after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
    
}
