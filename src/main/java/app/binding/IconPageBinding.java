/*
 * Binding for the icon page. The public constructor maps the layout once into an eleven-slot
 * array; slot 0 is the root StkNestedScrollView and slots 1 to 10 hold the views whose ids appear
 * in viewIdMap. The private constructor casts those slots and passes them to the base class. The
 * binding keeps only a dirtyFlags value, which is 1 after construction and 0 once executeBindings
 * runs, and setVariable stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class IconPageBinding extends IconPageBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Each value is the slot that id fills; the private constructor reads slots by these
        // numbers, so editing one side means editing the other.
        viewIdMap.put(R.id.ivIconBack, 1);
        viewIdMap.put(R.id.tvIconTitle, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.ivIconSelected, 4);
        viewIdMap.put(R.id.rvIcon, 5);
        viewIdMap.put(R.id.ivIconApp, 6);
        viewIdMap.put(R.id.tvIconAppTips, 7);
        viewIdMap.put(R.id.etIconName, 8);
        viewIdMap.put(R.id.tvPermissionContent, 9);
        viewIdMap.put(R.id.tvIconConfirm, 10);
    }
    
    // views
    
    public final StkNestedScrollView scrollView;
    
    public long dirtyFlags = -1L;
    
    public IconPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private IconPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout: slot 7 (tvIconAppTips) and slot 10 (tvIconConfirm) must be
        // RoundButton views, or the cast throws ClassCastException. Slot 3 becomes container and
        // slot 8 becomes nameInput.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[3], (EditText) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[4],
                (StkRecycleView) bindings[5], (RoundButton) bindings[7],
                (RoundButton) bindings[10], (TextView) bindings[2],
                (TextView) bindings[9]);
        this.scrollView = (StkNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Storing the binding under the data-binding tag lets DataBindingUtil.getBinding return it
        // for root.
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
