package lib.basic.adapter.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the framework's provider adapter (not served by any registry), over BRVAH's
 * BaseProviderMultiAdapter: every item has view type 1, which the app's own provider draws.
 */
public class MultiProviderAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** spanCount is the grid width the app lays the items out in; the adapter needs no more of it. */
    public MultiProviderAdapter(int spanCount) {
        super();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
