/*
 * Robolectric tests that check the app's generated resource IDs and its launch setup, using the
 * application from Robolectric's simulated runtime. One test walks the app's R class and three
 * library R classes by reflection and checks that each ID resolves back to its own type and name
 * inside the app's package. The other test starts the launcher activity and checks its title,
 * icon, banner and window background.
 */
package air.com.wtflolomgbbq.conktheroachfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.android.vending.billing.R.class, com.unity3d.ads.R.class, com.zenbevio.purchasing.R.class})
            for (Class<?> type : r.getClasses())
                for (Field field : type.getFields()) {
                    // Fields are read with a null receiver, so each field must be a static int.
                    int id = field.getInt(null);
                    assertEquals(app.getPackageName(), res.getResourcePackageName(id));
                    // Dots in resource entry names become underscores in R field names, so a style
                    // entry "Theme.App" has to match the field style/Theme_App.
                    assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
                }
    }

    @Test
    public void launcherStartsThePlayer() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null result here means the app declares no TV launcher entry.
        assertNotNull(app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName()));
        // The activity class comes from the launch intent's component, and setup() takes it
        // through create, start and resume so that its title and theme are applied.
        Activity player = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(app.getString(R.string.app_name), player.getTitle().toString());
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
        TypedValue background = new TypedValue();
        // Passing true resolves references, so resourceId holds the final drawable and not an
        // attribute pointing to it.
        player.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.drawable.unity_static_splash, background.resourceId);
    }
}
