/*
 * Binding for a phone picture grid item. The public constructor maps the layout once into three
 * slots: slot 0, the root StkFrameLayout, is kept as rootLayout. Slot 1 (the rounded image) and
 * slot 2 (the selector image) are passed to PhonePictureBaseBinding. It keeps only dirtyFlags,
 * which executeBindings clears, and setVariable stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dingce.kjhtbds.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class PhonePictureItemBinding extends PhonePictureBaseBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.ivPhonePictureImage, 1);
        viewIdMap.put(R.id.ivPhonePictureSelector, 2);
    }
    
    // views
    
    public final StkFrameLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public PhonePictureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private PhonePictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (StkFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a pass that calls executeBindings. Here that call only resets
        // dirtyFlags to 0, so hasPendingBindings turns false without any view being changed.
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
