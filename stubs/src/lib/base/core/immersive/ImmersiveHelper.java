package lib.base.core.immersive;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Stand-in for the framework's immersive status bar helper (not served by any registry), over
 * utilcodex's BarUtils: the status bar turns transparent and the title bar moves below it.
 */
public class ImmersiveHelper {
    public final Delegate delegate = new Delegate();

    public static class Holder {
        public static final ImmersiveHelper INSTANCE = new ImmersiveHelper();
    }

    public static class Delegate {
        public void initImmersive(Activity activity, View titleBar) {
            BarUtils.transparentStatusBar(activity);
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
        }
    }
}
