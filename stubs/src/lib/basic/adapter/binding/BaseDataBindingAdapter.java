package lib.basic.adapter.binding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the framework's data-binding adapter (not served by any registry), over BRVAH's
 * BaseQuickAdapter: each item view is bound through BaseDataBindingHolder; variableId is the
 * binding variable the item is set to.
 */
public abstract class BaseDataBindingAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public int variableId;

    public BaseDataBindingAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.variableId = variableId;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view);
    }
}
