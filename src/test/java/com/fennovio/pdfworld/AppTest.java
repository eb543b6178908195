/*
 * Robolectric tests check that the package's launch intent opens MainActivity with the expected
 * splash, runtime theme, title and icon. They also check that every generated R id maps back to
 * its resource type and name, plus two specific resource values.
 */
package com.fennovio.pdfworld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void launch() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fennovio.pdfworld");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so onCreate's setTheme call
    // has already run.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The manifest still declares the splash theme; only the runtime theme resource id changes.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
  }

  @Test
  public void everyIdResolves() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so the receiver passed to getInt is null.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource entry names may contain dots, which R field names turn into underscores.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // The relative path requires the test to run from the module root directory.
    assertArrayEquals(Files.readAllBytes(Path.of("src/main/res/raw/assets_fonts_dancingscriptregular.ttf")),
        resources.openRawResource(R.raw.assets_fonts_dancingscriptregular).readAllBytes());
  }
}
