package lib.basic.adapter.provider;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the framework's fallback provider (not served by any registry): view type 0, an
 * empty cell for items that no app provider claims.
 */
public class DefaultItemProvider<T> extends BaseItemProvider<T> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(createView(parent));
    }

    protected View createView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
