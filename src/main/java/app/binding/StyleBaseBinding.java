package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the one image view that StyleAdapter shows each style in.
 */
public abstract class StyleBaseBinding extends ViewDataBinding {
    
    public final ImageView image;
    
    public StyleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
