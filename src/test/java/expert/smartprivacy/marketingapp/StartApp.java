/*
 * Finds the launcher activity by asking the package manager, so whatever the manifest declares is
 * what runs. It then builds that activity with the resolved intent and lets the main looper
 * settle. Last, it draws the window's root view into a bitmap sized to the configured screen and
 * saves it as a PNG.
 */
package expert.smartprivacy.marketingapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: Robolectric hosts the app, starts the activity that the manifest names
 * for the launcher, as a phone's launcher would, and writes the screen it shows to
 * target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Only the first match is used; if the manifest declares no launcher activity, the list is
        // empty and get(0) throws.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Puts the resolved component into the intent, as a launcher does, so the activity's
        // getIntent sees it.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main-thread tasks queued during startup, so the screen drawn is the settled
        // one.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // Ends any running drawable state animations, so they are drawn in their final state.
        decor.jumpDrawablesToCurrentState();
        // At xhdpi, two pixels per dp, the 360 by 640 dp screen gives 720 by 1280 pixels; NATIVE
        // graphics mode is what makes draw put real pixels in the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; its screen is in target/start.png");
    }
}
