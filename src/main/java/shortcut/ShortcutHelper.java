package shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import c.c.a.d.f_2;
import c.c.a.d.r;

import com.stark.shortcut.ScTransitionActivity;
import com.stark.shortcut.bean.CmpInfo;

import d.s.d0;

/**
 * Pins launcher shortcuts that open ScTransitionActivity and records, per shortcut id, which
 * component launchFromShortcut should start.
 */
public class ShortcutHelper {

    public static r shortcutStore = r.b("shortcut");

    /**
     * 固定一个经由 ScTransitionActivity 启动 pkg 的快捷方式
     */
    public static boolean pinShortcut(CharSequence label, IconCompat iconCompat, String pkg) {
        // The id is the current time in milliseconds, so two pins in the same millisecond share an
        // id and the second overwrites the first's stored component.
        String shortcutId = "SCID_" + System.currentTimeMillis();//当前固定快捷方式id
        Intent intent;
        //快捷方式启动 ScTransitionActivity，并带上 shortcut_id
        {
            intent = new Intent(d0.l(), ScTransitionActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // launchFromShortcut reads this same "shortcut_id" key; rename both together.
            intent.putExtra("shortcut_id", shortcutId);
        }
        //存储固定快捷方式id对应的组件信息
        Intent appIntent = d0.l().getPackageManager().getLaunchIntentForPackage(pkg);
        // If pkg has no launch intent nothing is stored, and launches through this shortcut later
        // find no stored component.
        if (appIntent != null) {
            ComponentName componentName = appIntent.getComponent();
            if (componentName != null) {
                CmpInfo cmpInfo = new CmpInfo(componentName.getPackageName(),
                        componentName.getClassName());
                setInfoByShortcutId(shortcutId, cmpInfo);
            }
        }
        //创建固定快捷方式，并关联占位组件
        {
            ComponentName cn = new ComponentName(d0.l(), ScTransitionActivity.class);
            Context context = d0.l();
            // When d.h.f.b.a.a(context) is false, nothing is pinned and false is returned.
            if (d.h.f.b.a.a(context)) {
                Intent[] intents = new Intent[] { intent };
                // An empty or null label throws IllegalArgumentException rather than returning
                // false.
                if (!TextUtils.isEmpty(label)) {
                    if (Build.VERSION.SDK_INT >= 26 /*Build.VERSION_CODES.O*/ ) {
                        ShortcutManager man = context.getSystemService(ShortcutManager.class);
                        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                                .setShortLabel(label)
                                .setIntents(intents);
                        builder.setIcon(iconCompat.toIcon(context));
                        if (!TextUtils.isEmpty(null)) {
                            builder.setLongLabel(null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            builder.setDisabledMessage(null);
                        }
                        builder.setActivity(cn);
                        builder.setRank(0);
                        // Below API 29 setLongLived does not exist, so the flag goes into the
                        // extras instead.
                        if (Build.VERSION.SDK_INT >= 29 /*Build.VERSION_CODES.Q*/ ) {
                            builder.setLongLived(false);
                        } else {
                            final PersistableBundle extras = new PersistableBundle();
                            extras.putBoolean("extraLongLived", false);
                            builder.setExtras(extras);
                        }
                        // The result only says whether the pin request reached the system; the
                        // launcher or user may still decline it.
                        return man.requestPinShortcut(builder.build(), null);
                    }

                    if (!d.h.f.b.a.a(context)) {
                        return false;
                    }

                    // 旧版本通过广播让桌面安装快捷方式
                    {
                        // Below API 26 the shortcut is installed through the launcher broadcast;
                        // only bitmap, resource and adaptive bitmap icons are supported, other
                        // types throw.
                        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        shortcutIntent
                                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, intents[0])
                                .putExtra(Intent.EXTRA_SHORTCUT_NAME, label.toString());

                        Resources targetResources = null;

                        // A resource icon keeps "pkg:type/entry" in mObj1 and its id is looked up
                        // again by name. Example: "android:drawable/ic_menu" gives pkgName
                        // "android", resType "drawable", resEntry "ic_menu", read from the system
                        // resources.
                        if (iconCompat.mType == IconCompat.TYPE_RESOURCE && ((String) iconCompat.mObj1).contains(":")) {
                            String resName = ((String) iconCompat.mObj1).split(":", -1)[1];
                            String resType = resName.split("/", -1)[0];
                            String resEntry = resName.split("/", -1)[1];
                            String pkgName = ((String) iconCompat.mObj1).split(":", -1)[0];

                            if ("android".equals(pkgName)) {
                                targetResources = Resources.getSystem();
                            } else {
                                PackageManager pm = context.getPackageManager();
                                try {
                                    ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
                                    if (applicationInfo != null) {
                                        targetResources = pm.getResourcesForApplication(applicationInfo);
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", pkgName), e);
                                }
                            }

                            int id = targetResources.getIdentifier(resEntry, resType, pkgName);
                            // mInt1 is replaced when the lookup yields another id, so it matches
                            // the target package's current resources.
                            if (iconCompat.mInt1 != id) {
                                Log.i("IconCompat", "Id has changed for " + pkgName + "/" + resEntry);
                                iconCompat.mInt1 = id;
                            }
                        }

                        switch (iconCompat.mType) {
                            case IconCompat.TYPE_BITMAP:
                                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, (Bitmap) iconCompat.mObj1);
                                break;
                            case IconCompat.TYPE_RESOURCE:
                                try {
                                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                                            Intent.ShortcutIconResource.fromContext(
                                                    context.createPackageContext(
                                                            iconCompat.getResPackage(),
                                                            0),
                                                    iconCompat.mInt1));
                                } catch (PackageManager.NameNotFoundException e) {
                                    throw new IllegalArgumentException("Can't find package " + iconCompat.mObj1, e);
                                }
                                break;
                            case IconCompat.TYPE_ADAPTIVE_BITMAP:
                                Bitmap unmaskedBitmap = (Bitmap) iconCompat.mObj1;
                                // Intent shortcuts take a plain bitmap, so the adaptive bitmap is
                                // turned into a legacy icon.
                                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, IconCompat.createLegacyIconFromAdaptiveIcon(unmaskedBitmap, true));
                                break;
                            default:
                                throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                        }

                        context.sendBroadcast(shortcutIntent);
                        // True means the broadcast was sent; the launcher reports no result.
                        return true;
                    }
                }
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
        }
        return false;
    }

    /**
     * 通过固定快捷方式的 intent 启动其保存的组件
     */
    public static void launchFromShortcut(Intent intent) {
        // Returns quietly on a null intent or a missing id; any failure reading the stored
        // component or starting it is printed and swallowed.
        if (intent == null) {
            return;
        }
        String shortcutId = intent.getStringExtra("shortcut_id");
        if (TextUtils.isEmpty(shortcutId)) {
            return;
        }
        String info = getInfoByShortcutId(shortcutId);
        CmpInfo cmpInfo = null;
        try {
            cmpInfo = f_2.a(info, CmpInfo.class);
            Intent gameIntent = new Intent();
            gameIntent.setComponent(new ComponentName(cmpInfo.getPackageName(), cmpInfo.getClazz()));
            gameIntent.setAction(Intent.ACTION_MAIN);
            gameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            d0.l().startActivity(gameIntent);
        } catch (Exception e) {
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
        // Entries are keyed by shortcut id and never removed here.
        String json = f_2.b().toJson(cmpInfo);
        shortcutStore.a.edit().putString(shortcutId, json).apply();
    }

    private static String getInfoByShortcutId(String shortcutId) {
        // Empty string when no component was stored for the id.
        return shortcutStore.a.getString(shortcutId, "");
    }
}
