/*
 * Binding for the make page. The public constructor maps the layout once into a thirteen-slot
 * array; slot 0 is the root StkLinearLayout and slots 1 to 12 are the views named in viewIdMap.
 * The private constructor casts those slots and passes them to MakePageBaseBinding. Its only state
 * is dirtyFlags, which is set to 1 at construction and cleared by executeBindings, and setVariable
 * accepts any variable without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class MakePageBinding extends MakePageBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // The numbers are array slots, not the order of views on screen. The private constructor
        // indexes the array by them, so a changed number must be changed in both places.
        viewIdMap.put(R.id.ivMakeBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.cvResult, 3);
        viewIdMap.put(R.id.ivMakeImage, 4);
        viewIdMap.put(R.id.ivMakeFrame, 5);
        viewIdMap.put(R.id.ivMakeApp, 6);
        viewIdMap.put(R.id.tvMakeAppTips, 7);
        viewIdMap.put(R.id.etMakeName, 8);
        viewIdMap.put(R.id.rvMakeStyle, 9);
        viewIdMap.put(R.id.rvMakeStyleColor, 10);
        viewIdMap.put(R.id.tvPermissionContent, 11);
        viewIdMap.put(R.id.tvMakeConfirm, 12);
    }
    
    // views
    
    public final StkLinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public MakePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private MakePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the mapping: slot 1 (ivMakeBack) becomes backIcon, and slot 4 (ivMakeImage)
        // becomes makeImage and must be a RoundImageView. Slots 7 and 12 must be RoundButton
        // views, and slots 9 and 10 fill the two style lists.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[2], (CardView) bindings[3],
                (EditText) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1],
                (ImageView) bindings[5], (RoundImageView) bindings[4],
                (StkRecycleView) bindings[9], (StkRecycleView) bindings[10],
                (RoundButton) bindings[7], (RoundButton) bindings[12],
                (TextView) bindings[11]);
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
