/*
 * Abstract data-binding base for the phone picture item layout. PhonePictureItemBinding extends it
 * and supplies a rounded image and a selector image from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class PhonePictureBaseBinding extends ViewDataBinding {
    
    public PhonePictureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView image, ImageView selector) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
