/*
 * Pins home-screen shortcuts that start another app indirectly and later replays them. pinShortcut
 * makes an id and points the shortcut at ScTransitionActivity with that id as an extra. It also
 * saves the target app's launcher component as JSON under the id in the "shortcut" preference
 * store. launchFromShortcut takes an intent carrying that extra, loads the saved component and
 * starts it. The preference store is the only state the two paths share, so an id's entry must
 * exist before its shortcut can start anything.
 */
package shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.shortcut.ScTransitionActivity;
import com.stark.shortcut.bean.CmpInfo;

public class ShortcutHelper {

    /**
     * Keys are shortcut ids and values are CmpInfo JSON; this class only adds entries and never
     * removes them.
     */
    public static SPUtils shortcutStore = SPUtils.getInstance("shortcut");

    /**
     * 固定一个经由 ScTransitionActivity 启动 pkg 的快捷方式
     */
    public static boolean pinShortcut(CharSequence label, IconCompat iconCompat, String pkg) {
        // Ids come from the millisecond clock, so two pins in the same millisecond share one id
        // and the later component overwrites the earlier entry.
        String shortcutId = "SCID_" + System.currentTimeMillis();//当前固定快捷方式id
        Intent intent;
        //快捷方式启动 ScTransitionActivity，并带上 shortcut_id
        {
            // The shortcut itself always targets ScTransitionActivity; the real app is resolved
            // later from the stored id.
            intent = new Intent(Utils.getApp(), ScTransitionActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("shortcut_id", shortcutId);
        }
        //存储固定快捷方式id对应的组件信息
        Intent appIntent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(pkg);
        // A package that has no launcher entry or is not installed gives null here, so no mapping
        // is stored and its shortcut later starts nothing.
        if (appIntent != null) {
            ComponentName componentName = appIntent.getComponent();
            if (componentName != null) {
                CmpInfo cmpInfo = new CmpInfo(componentName.getPackageName(),
                        componentName.getClassName());
                // The entry is stored before pinning is attempted, so it stays even when false is
                // returned or an exception is thrown below.
                setInfoByShortcutId(shortcutId, cmpInfo);
            }
        }
        //创建固定快捷方式，并关联占位组件
        {
            // On O and later this binds the pinned shortcut to ScTransitionActivity as its owning
            // activity.
            ComponentName cn = new ComponentName(Utils.getApp(), ScTransitionActivity.class);
            Context context = Utils.getApp();
            // When pinning is not supported, nothing is pinned and false is returned.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                Intent[] intents = new Intent[] { intent };
                // A null or empty label skips both pinning paths and reaches the exception at the
                // end of this block.
                if (!TextUtils.isEmpty(label)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                        // The same id serves as the ShortcutInfo id, so the system shortcut and
                        // the stored mapping share one key.
                        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                                .setShortLabel(label)
                                .setIntents(intents);
                        builder.setIcon(iconCompat.toIcon(context));
                        builder.setActivity(cn);
                        builder.setRank(0);
                        // Long-lived is turned off through the API on Q and later and through an
                        // extras flag below Q.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            builder.setLongLived(false);
                        } else {
                            final PersistableBundle extras = new PersistableBundle();
                            extras.putBoolean("extraLongLived", false);
                            builder.setExtras(extras);
                        }
                        // No IntentSender is passed, so the app gets no callback when the user
                        // accepts; the boolean from requestPinShortcut is returned unchanged.
                        return shortcutManager.requestPinShortcut(builder.build(), null);
                    }

                    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                        return false;
                    }

                    // 旧版本通过广播让桌面安装快捷方式
                    {
                        // Before O the launcher is asked through this broadcast, which carries the
                        // shortcut intent, the name and the icon as extras.
                        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        shortcutIntent
                                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, intents[0])
                                .putExtra(Intent.EXTRA_SHORTCUT_NAME, label.toString());

                        // A resource icon's id is looked up again by its name, so it matches the
                        // target package's current resources.
                        iconCompat.checkResource(context);

                        // Bitmap and adaptive-bitmap icons are sent as the bitmap itself and a
                        // resource icon as a package-and-id pair; any other icon type is rejected.
                        switch (iconCompat.mType) {
                            case IconCompat.TYPE_BITMAP:
                                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconCompat.getBitmap());
                                break;
                            case IconCompat.TYPE_RESOURCE:
                                try {
                                    // The resource is resolved in a context of the package that
                                    // owns it, so the id refers to that package's resources.
                                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                                            Intent.ShortcutIconResource.fromContext(
                                                    context.createPackageContext(
                                                            iconCompat.getResPackage(),
                                                            0),
                                                    iconCompat.mInt1));
                                } catch (PackageManager.NameNotFoundException e) {
                                    throw new IllegalArgumentException("Can't find package " + iconCompat.getResPackage(), e);
                                }
                                break;
                            case IconCompat.TYPE_ADAPTIVE_BITMAP:
                                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconCompat.getBitmap());
                                break;
                            default:
                                throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                        }

                        context.sendBroadcast(shortcutIntent);
                        // True here only means the broadcast was sent; whether a launcher
                        // installed the shortcut is not known.
                        return true;
                    }
                }
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
        }
        // Reached only when pinning is unsupported; any mapping stored above remains.
        return false;
    }

    /**
     * 通过固定快捷方式的 intent 启动其保存的组件
     */
    public static void launchFromShortcut(Intent intent) {
        if (intent == null) {
            return;
        }
        String shortcutId = intent.getStringExtra("shortcut_id");
        // An intent without a non-empty shortcut_id is ignored.
        if (TextUtils.isEmpty(shortcutId)) {
            return;
        }
        // An unknown id gives an empty string, which parses to no CmpInfo; the next call then
        // fails, the catch prints the error and nothing starts.
        String info = getInfoByShortcutId(shortcutId);
        CmpInfo cmpInfo = null;
        try {
            cmpInfo = GsonUtils.fromJson(info, CmpInfo.class);
            Intent launchIntent = new Intent();
            // Rebuilds an explicit MAIN intent for the saved package and class; NEW_TASK is set
            // because the activity is started from the application context.
            launchIntent.setComponent(new ComponentName(cmpInfo.getPackageName(), cmpInfo.getClazz()));
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(launchIntent);
        } catch (Exception e) {
            // Any failure, including a saved activity that no longer exists, is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 固定快捷方式id 设置组件信息
     *
     * @param shortcutId 固定快捷方式id
     * @param cmpInfo    启动信息
     */
    private static void setInfoByShortcutId(String shortcutId, CmpInfo cmpInfo) {
        // CmpInfo is serialized with Gson so the preference store holds a plain string that
        // launchFromShortcut parses back.
        String json = GsonUtils.toJson(cmpInfo);
        shortcutStore.put(shortcutId, json);
    }

    private static String getInfoByShortcutId(String shortcutId) {
        return shortcutStore.getString(shortcutId, "");
    }
}
