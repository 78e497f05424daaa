/*
 * Binds ColorStyleEntity items into item_style_color through data binding. It paints the colour
 * view from the entity's colour string and shows the check image only for the selected entry.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.binding.BaseDataBindingAdapter;

import app.binding.StyleColorBaseBinding;
import app.model.ColorStyleEntity;

public class StyleColorAdapter extends BaseDataBindingAdapter {
    
    public StyleColorAdapter() {
        super(R.layout.item_style_color, 0);
    }
    
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        BaseDataBindingHolder viewHolder = (BaseDataBindingHolder) baseViewHolder;
        ColorStyleEntity entity = (ColorStyleEntity) item;
        ViewDataBinding binding = viewHolder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId, entity);
            binding.executePendingBindings();
        }
        StyleColorBaseBinding styleBinding = (StyleColorBaseBinding) viewHolder.getDataBinding();
        // entity.color must parse with Color.parseColor, for example #FF0000; other strings throw
        // IllegalArgumentException.
        styleBinding.viewColor.setColor(Color.parseColor(entity.color));
        // Using GONE rather than INVISIBLE takes the unselected check out of the layout entirely.
        styleBinding.ivSelected.setVisibility(entity.selected ? View.VISIBLE : View.GONE);
    }
}
