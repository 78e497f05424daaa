/*
 * Abstract binding base for the make page that exposes its views as final public fields, each
 * assigned once in the constructor. The fields are a container and result card, a text input,
 * image views including the rounded preview, two recycler lists, two round buttons and the
 * permission text. MakePageBinding locates them in the inflated layout and passes them in this
 * parameter order, which is not the slot order of its id map.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class MakePageBaseBinding extends ViewDataBinding {
    
    public final StkRelativeLayout container;
    
    public final CardView resultCard;
    
    public final EditText nameInput;
    
    public final ImageView appIcon;
    
    public final ImageView backIcon;
    
    public final ImageView frameIcon;
    
    public final RoundImageView makeImage;
    
    public final StkRecycleView styleList;
    
    public final StkRecycleView styleColorList;
    
    public final RoundButton tipsButton;
    
    public final RoundButton confirmButton;
    
    public final TextView permissionText;
    
    public MakePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout container, CardView resultCard, EditText nameInput,
            ImageView appIcon, ImageView backIcon, ImageView frameIcon,
            RoundImageView makeImage, StkRecycleView styleList, StkRecycleView styleColorList, RoundButton tipsButton,
            RoundButton confirmButton, TextView permissionText) {
        // The local field count goes straight to ViewDataBinding; MakePageBinding passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.resultCard = resultCard;
        this.nameInput = nameInput;
        this.appIcon = appIcon;
        this.backIcon = backIcon;
        this.frameIcon = frameIcon;
        this.makeImage = makeImage;
        this.styleList = styleList;
        this.styleColorList = styleColorList;
        this.tipsButton = tipsButton;
        this.confirmButton = confirmButton;
        this.permissionText = permissionText;
    }
}
