package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the downloaded apps page; FragmentDownloadBindingImpl supplies them from the inflated layout.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
    
    public final StkRecycleView recyclerView;
    
    public FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
