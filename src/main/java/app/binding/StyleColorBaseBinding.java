package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.ColorView;

/**
 * Exposes the swatch and the check mark that StyleColorAdapter draws each colour with.
 */
public abstract class StyleColorBaseBinding extends ViewDataBinding {
    
    public final ColorView viewColor;
    
    public final ImageView ivSelected;
    
    public StyleColorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorView viewColor, ImageView ivSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewColor = viewColor;
        this.ivSelected = ivSelected;
    }
}
