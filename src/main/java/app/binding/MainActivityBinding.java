/*
 * Binding for the main screen, which has a content frame and three tab images. The public
 * constructor maps the layout into five slots and keeps slot 0, the root StkFrameLayout, as
 * contentLayout. Slots 1 to 4 come from viewIdMap and are passed to MainLayoutBinding. The only
 * state is dirtyFlags; executeBindings clears it and setVariable stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

import stark.common.basic.view.container.StkFrameLayout;

public class MainActivityBinding extends MainLayoutBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // The content id comes from another package's imported R class, while the tab ids come
        // from the app's own R.
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(com.dingce.kjhtbds.R.id.ivHome, 2);
        viewIdMap.put(com.dingce.kjhtbds.R.id.ivHistory, 3);
        viewIdMap.put(com.dingce.kjhtbds.R.id.ivMine, 4);
    }
    
    // views
    
    public final StkFrameLayout contentLayout;
    
    public long dirtyFlags = -1L;
    
    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdMap));
    }
    
    // the views are mapped once before the super call needs them
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run container, history, home, mine, so slot 3 (ivHistory) is passed
        // before slot 2 (ivHome).
        super(bindingComponent, root, 0, (StkFrameLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4]);
        this.contentLayout = (StkFrameLayout) bindings[0];
        this.contentLayout.setTag(null);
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
