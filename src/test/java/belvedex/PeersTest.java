/*
 * Drives Java peer callbacks and checks that each one lands in the Runtime.handlers entry named
 * for it. handle installs a handler that appends its name and the call's arguments to reached, and
 * each test then compares reached with the expected calls in order. The Flurry tests share
 * listens, which derives handler names from the listener interface by reflection. The remaining
 * tests read TypeManager's activation record and the refList field behind the reference methods.
 */
package belvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.api.GoogleApiClient;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.flurry.android.FlurryAdListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each call reaches the managed handler that it is registered under.
 */
@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	// Filled by every handler that handle installs, in the order the calls arrive; JUnit makes a
	// new instance for each test, so each test starts with an empty list.
	final List<String> reached = new ArrayList<> ();

	// Returns its argument, so a caller can build the expected "name [args]" entry in the same
	// expression.
	String handle (String handler)
	{
		Runtime.handlers.put (handler, args -> reached.add (handler + " " + Arrays.toString (args)));
		return handler;
	}

	@Test
	public void activityResult ()
	{
		Intent data = new Intent ("result");
		handle ("GetOnActivityResult_IILandroid_content_Intent_Handler");
		Robolectric.buildActivity (Activity.class).setup ().get ().onActivityResult (7, android.app.Activity.RESULT_OK, data);
		// RESULT_OK is -1, so the entry reads [7, -1, intent], with the intent's toString.
		assertEquals (List.of ("GetOnActivityResult_IILandroid_content_Intent_Handler [7, -1, " + data + "]"), reached);
	}

	@Test
	public void playServicesConnection ()
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		Bundle hint = new Bundle ();
		ConnectionResult result = new ConnectionResult (ConnectionResult.NETWORK_ERROR);
		// Both onConnectionFailed overloads below share this handler, so the same entry is
		// expected twice.
		String failed = handle ("GetOnConnectionFailed_Lcom_google_android_gms_common_ConnectionResult_Handler") + " [" + result + "]";
		handle ("GetOnConnected_Landroid_os_Bundle_Handler");
		handle ("GetOnConnectionSuspended_IHandler");
		activity.onConnected (hint);
		activity.onConnectionSuspended (GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST);
		((GoogleApiClient.OnConnectionFailedListener) activity).onConnectionFailed (result);
		((GooglePlayServicesClient.OnConnectionFailedListener) activity).onConnectionFailed (result);
		assertEquals (List.of ("GetOnConnected_Landroid_os_Bundle_Handler [" + hint + "]", "GetOnConnectionSuspended_IHandler [2]", failed, failed), reached);
	}

	@Test
	public void adHelper () throws Throwable
	{
		listens (new AdHelper ());
	}

	@Test
	public void listenerImplementor () throws Throwable
	{
		listens (new FlurryAdListenerImplementor ());
	}

	void listens (FlurryAdListener listener) throws Exception
	{
		List<String> expected = new ArrayList<> ();
		// Expected and reached grow in the same loop, so the order that getMethods returns does
		// not matter. For onAdClicked the name becomes GetOnAdClicked_Ljava_lang_String_Handler,
		// and the entry ends with [onAdClicked].
		for (Method callback : FlurryAdListener.class.getMethods ()) {
			String space = callback.getName ();
			if (callback.getParameterCount () == 1) {
				expected.add (handle ("Get" + Character.toUpperCase (space.charAt (0)) + space.substring (1) + "_Ljava_lang_String_Handler") + " [" + space + "]");
				callback.invoke (listener, space);
			}
		}
		// Nine of the ten methods take one String; shouldDisplayAd takes two and is checked below.
		assertEquals (9, expected.size ());
		assertEquals (expected, reached);
		// The handler's Boolean becomes shouldDisplayAd's answer: true only for space "shown" with
		// BANNER.
		Runtime.handlers.put ("GetShouldDisplayAd_Ljava_lang_String_Lcom_flurry_android_FlurryAdType_Handler", args -> args [0].equals ("shown") && args [1] == FlurryAdType.BANNER);
		assertTrue (listener.shouldDisplayAd ("shown", FlurryAdType.BANNER));
		assertFalse (listener.shouldDisplayAd ("hidden", FlurryAdType.BANNER));
	}

	@Test
	public void activation () throws Throwable
	{
		// The activity is built without setup, so its entry can come only from construction.
		for (Object peer : List.of (Robolectric.buildActivity (Activity.class).get (), new AdHelper (), new FlurryAdListenerImplementor ()))
			assertEquals (List.of (Runtime.types.get (peer.getClass ())), TypeManager.activated.get (peer));
		// An anonymous subclass of each peer is expected to have no activation record.
		for (Object subclass : List.of (new Activity () { }, new AdHelper () { }, new FlurryAdListenerImplementor () { }))
			assertNull (TypeManager.activated.get (subclass));
	}

	@Test
	public void references () throws Throwable
	{
		for (IGCUserPeer peer : List.of (new Activity (), new AdHelper (), new FlurryAdListenerImplementor ())) {
			// getDeclaredField finds only fields declared on the peer's own class, which holds
			// here because each peer is an exact instance.
			Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			// Clearing first means the list can be compared exactly, whatever construction may
			// have put in it.
			peer.monodroidClearReferences ();
			peer.monodroidAddReference (reached);
			peer.monodroidAddReference (refList);
			assertEquals (List.of (reached, refList), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (List.of (), refList.get (peer));
		}
	}
}
