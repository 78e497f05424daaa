/*
 * Keeps the history page's views in final fields set once by the constructor, so code using the
 * page reads them directly; FragmentHistoryBindingImpl casts each view from its mapped slots and
 * hands them all up in one call.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the history page; FragmentHistoryBindingImpl supplies them from the inflated layout.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    
    public final StkRelativeLayout titleBar;
    
    public final TextView tvHistorySelector;
    
    public final TextView tvHistorySelectAll;
    
    public final TextView tvHistoryDelete;
    
    public final TextView tvHistoryCancel;
    
    public final TextView tvHistoryMake;
    
    public final StkLinearLayout llEmpty;
    
    public final StkRecycleView rvHistory;
    
    /**
     * Arguments arrive in the order of slots 1 to 8; the five TextViews share a type, so swapping
     * two of them would still compile but wire the wrong view to each field.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout titleBar, TextView tvHistorySelector, TextView tvHistorySelectAll, TextView tvHistoryDelete, TextView tvHistoryCancel, TextView tvHistoryMake, StkLinearLayout llEmpty, StkRecycleView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvHistorySelector = tvHistorySelector;
        this.tvHistorySelectAll = tvHistorySelectAll;
        this.tvHistoryDelete = tvHistoryDelete;
        this.tvHistoryCancel = tvHistoryCancel;
        this.tvHistoryMake = tvHistoryMake;
        this.llEmpty = llEmpty;
        this.rvHistory = rvHistory;
    }
}
