package lib.basic.adapter.provider;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stand-in for the framework's sized fallback provider (not served by any registry): like
 * DefaultItemProvider, with an empty cell of the given size in dp.
 */
public class SizedItemProvider<T> extends DefaultItemProvider<T> {
    private final int widthDp;
    private final int heightDp;

    public SizedItemProvider(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    protected View createView(ViewGroup parent) {
        View view = super.createView(parent);
        view.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(widthDp), SizeUtils.dp2px(heightDp)));
        return view;
    }
}
