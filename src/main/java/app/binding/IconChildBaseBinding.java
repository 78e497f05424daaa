/*
 * Abstract binding base for one child icon item that exposes the image view IconChildAdapter loads
 * icons into; IconChildItemBinding supplies that view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconChildBaseBinding extends ViewDataBinding {
    
    public final ImageView image;
    
    public IconChildBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
