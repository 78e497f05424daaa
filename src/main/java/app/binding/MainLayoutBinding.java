package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

/**
 * Base binding holding the main screen's content frame and three tab images; MainActivityBinding supplies them from
 * the inflated layout.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    
    public final StkFrameLayout container;
    
    public final ImageView historyTab;
    
    public final ImageView homeTab;
    
    public final ImageView mineTab;
    
    /**
     * Arguments are positional and all three tabs are ImageView, so a swap compiles but wires the
     * wrong tab.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkFrameLayout container, ImageView historyTab, ImageView homeTab, ImageView mineTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.historyTab = historyTab;
        this.homeTab = homeTab;
        this.mineTab = mineTab;
    }
}
