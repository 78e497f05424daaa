package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the system apps page; FragmentSystemBindingImpl supplies them from the inflated layout.
 */
public abstract class FragmentSystemBinding extends ViewDataBinding {
    
    public final StkRecycleView recyclerView;
    
    public FragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
