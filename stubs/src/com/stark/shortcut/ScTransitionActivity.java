package com.stark.shortcut;

import android.app.Activity;
import android.os.Bundle;

import shortcut.ShortcutHelper;

/**
 * Stand-in for the shortcut library's transition activity (not served by any registry): a pinned
 * shortcut opens it, it hands its intent to ShortcutHelper.launchFromShortcut and closes.
 */
public class ScTransitionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShortcutHelper.launchFromShortcut(getIntent());
        finish();
    }
}
