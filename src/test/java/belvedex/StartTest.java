/*
 * Launches the app the way Android does: the package manager's launch intent names the activity
 * class, and Robolectric drives that activity from create to stop. Each lifecycle step must reach
 * its handler in the listed order, and the lifecycle monitor must report the activity as stopped.
 */
package belvedex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import java.util.ArrayList;
import java.util.List;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Android's part of launching the game, and its lifecycle.
 */
@RunWith (RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launch () throws Exception
	{
		Context context = RuntimeEnvironment.getApplication ();
		Intent intent = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		List<String> reached = new ArrayList<> ();
		// The list is also the expected order of calls, one entry for each step in the build chain
		// below.
		List<String> lifecycle = List.of ("GetOnCreate_Landroid_os_Bundle_Handler", "GetOnStartHandler", "GetOnResumeHandler", "GetOnPauseHandler", "GetOnStopHandler");
		for (String handler : lifecycle)
			Runtime.handlers.put (handler, args -> reached.add (handler));
		Class<? extends android.app.Activity> launched = Class.forName (intent.getComponent ().getClassName ()).asSubclass (android.app.Activity.class);
		android.app.Activity activity = Robolectric.buildActivity (launched, intent).create ().start ().resume ().pause ().stop ().get ();
		// The launcher entry is expected to resolve to belvedex.Activity.
		assertEquals (Activity.class, launched);
		assertEquals (lifecycle, reached);
		assertEquals (Stage.STOPPED, ActivityLifecycleMonitorRegistry.getInstance ().getLifecycleStageOf (activity));
	}
}
