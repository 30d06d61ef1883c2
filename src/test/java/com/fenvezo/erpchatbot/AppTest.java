/*
 * Checks under Robolectric that the launch intent resolves to MainActivity and that onCreate
 * replaces the manifest's splash theme with the app theme. It also checks that every generated
 * resource id maps back to its own package, type and name.
 */
package com.fenvezo.erpchatbot;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launchesUnderAppTheme() throws Exception {
        PackageManager packages = context.getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The manifest theme stays the splash theme; only the running activity changes it.
        assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(launch.getComponent(), 0).theme);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // Holds because onCreate calls setTheme before super.onCreate.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Style fields flatten dots to underscores, so Theme_App_SplashScreen is compared
                // as Theme.App.SplashScreen.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.fenvezo.erpchatbot:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
            }
        }
        assertEquals("ERP Chatbot", res.getString(R.string.app_name));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        try (DataInputStream font = new DataInputStream(res.openRawResource(
                R.raw.node_modules_expogooglefonts_plusjakartasans_400regular_plusjakartasans_400regular))) {
            // Reads the font file's first four bytes as one big-endian int.
            assertEquals(0x00010000, font.readInt());
        }
    }
}
