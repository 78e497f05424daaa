/*
 * Turns an inflated layout's resource id into the binding object for it, building a new instance
 * on every call; each case pairs one layout with one binding class and passes the component and
 * view on to that binding's constructor.
 */
package com.dingce.kjhtbds;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentDownloadBindingImpl;
import app.binding.FragmentHistoryBindingImpl;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentSystemBindingImpl;
import app.binding.IconChildItemBinding;
import app.binding.IconDetailsItemBinding;
import app.binding.IconPageBinding;
import app.binding.MainActivityBinding;
import app.binding.MakePageBinding;
import app.binding.StyleColorItemBinding;
import app.binding.StyleItemBinding;
import app.ui.binding.ReplaceBinding;
import app.ui.binding.SelectPictureBinding;

/**
 * The layout-to-binding map that the data-binding compiler would generate: DataBindingUtil asks it
 * for the binding class of each bound layout.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Where a layout has an abstract base binding, the case builds its Impl subclass, e.g.
        // fragment_history gives FragmentHistoryBindingImpl, which callers can hold as
        // FragmentHistoryBinding; fragment_home and the two screens in app.ui.binding build their
        // single concrete class directly.
        switch (layoutId) {
            case R.layout.activity_main:
                return new MainActivityBinding(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBindingImpl(component, view);
            case R.layout.activity_icon:
                return new IconPageBinding(component, view);
            case R.layout.item_icon_child:
                return new IconChildItemBinding(component, view);
            case R.layout.item_icon_details:
                return new IconDetailsItemBinding(component, view);
            case R.layout.activity_replace:
                return new ReplaceBinding(component, view);
            case R.layout.fragment_system:
                return new FragmentSystemBindingImpl(component, view);
            case R.layout.fragment_download:
                return new FragmentDownloadBindingImpl(component, view);
            case R.layout.activity_select_picture:
                return new SelectPictureBinding(component, view);
            case R.layout.activity_make:
                return new MakePageBinding(component, view);
            case R.layout.item_style:
                return new StyleItemBinding(component, view);
            case R.layout.item_style_color:
                return new StyleColorItemBinding(component, view);
            // An unlisted layout id fails loudly here instead of returning null, so adding a bound
            // layout needs a new case.
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
