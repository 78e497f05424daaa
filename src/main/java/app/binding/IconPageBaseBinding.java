/*
 * Abstract binding base for the icon page that exposes its views as final public fields, each
 * assigned once in the constructor. The fields are a text input, several image views, the icon
 * list, two round buttons and text views. IconPageBinding finds these views in the inflated layout
 * and passes them in this parameter order, which differs from the slot order of its id map.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class IconPageBaseBinding extends ViewDataBinding {
    
    public final StkRelativeLayout container;
    
    public final EditText nameInput;
    
    public final ImageView appIcon;
    
    public final ImageView backIcon;
    
    public final ImageView selectedIcon;
    
    public final StkRecycleView iconList;
    
    public final RoundButton tipsButton;
    
    public final RoundButton confirmButton;
    
    public final TextView titleText;
    
    public final TextView permissionText;
    
    public IconPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout container, EditText nameInput, ImageView appIcon, ImageView backIcon,
            ImageView selectedIcon, StkRecycleView iconList, RoundButton tipsButton, RoundButton confirmButton, TextView titleText,
            TextView permissionText) {
        // IconPageBinding passes 0 here as the local field count, and it goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameInput = nameInput;
        this.appIcon = appIcon;
        this.backIcon = backIcon;
        this.selectedIcon = selectedIcon;
        this.iconList = iconList;
        this.tipsButton = tipsButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.permissionText = permissionText;
    }
}
