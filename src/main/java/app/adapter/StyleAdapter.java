/*
 * Binds StyleEntity items into item_style through data binding. It then sets the image from the
 * entity's drawable resource id and sets the image's selected state from entity.selected.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.binding.BaseDataBindingAdapter;

import app.binding.StyleBaseBinding;
import app.model.StyleEntity;

public class StyleAdapter extends BaseDataBindingAdapter {
    
    public StyleAdapter() {
        super(R.layout.item_style, 0);
    }
    
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        BaseDataBindingHolder viewHolder = (BaseDataBindingHolder) baseViewHolder;
        StyleEntity entity = (StyleEntity) item;
        ViewDataBinding binding = viewHolder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId, entity);
            binding.executePendingBindings();
        }
        StyleBaseBinding styleBinding = (StyleBaseBinding) viewHolder.getDataBinding();
        // entity.icon is unboxed here, so a null icon throws NullPointerException.
        styleBinding.image.setImageResource(entity.icon);
        // Resetting the selected state on every bind stops a recycled view from showing another
        // row's choice.
        styleBinding.image.setSelected(entity.selected);
    }
}
