/*
 * Runs the app headlessly. The launch intent becomes a Robolectric activity, the looper is idled
 * once, and any activity that screen started becomes the next screen, until a screen starts none.
 * The last screen's visible text is gathered depth-first, and its decor view is drawn into a
 * bitmap. Native graphics mode and the 360 x 640 dp qualifier give that drawing real pixels at a
 * fixed size.
 */
package net.brilator.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test; run with -Dtest=StartApp, see the README): starts the stand-in server,
 * launches the manifest's launcher activity as the host would, follows the screens it opens, prints
 * the text the screen shows and saves its picture as PNG to the path in "start.png".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer.ensureStarted();
		Context context = RuntimeEnvironment.getApplication();
		// With no launcher intent the loop never runs, and screen stays null.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = null;
		while (intent != null) {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(cls, intent).setup().get();
			// waitFor with a condition that always holds idles the main looper exactly once.
			TestSession.waitFor(() -> true);
			// Takes the next intent the screen started, or null when it started none. A screen
			// that always starts another keeps the loop going.
			intent = shadowOf(screen).getNextStartedActivity();
		}
		StringBuilder text = new StringBuilder();
		View decor = screen.getWindow().getDecorView();
		collectText(decor, text);
		System.out.println("Screen " + screen.getClass().getName() + ":" + text);
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		// A relative path resolves against the working directory.
		String path = System.getProperty("start.png", "screen.png");
		try (OutputStream out = new FileOutputStream(path)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + path);
	}

	static void collectText(View view, StringBuilder text) {
		// A hidden view is skipped along with all its children.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			// An empty text falls back to the hint, so an empty input field still shows its
			// prompt.
			CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
			if (s != null && s.length() > 0) {
				text.append("\n  ").append(s);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}
}
