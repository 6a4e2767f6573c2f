/*
 * Exposes a game activity to Android while handing each lifecycle callback, activity result and
 * Google Play services connection callback to a managed implementation through native methods.
 * Loading the class registers the method table with the Mono runtime, and the constructor then
 * binds each new instance to its managed peer. Every public override passes its arguments
 * unchanged to the matching private native method. The reference list keeps objects the managed
 * side attaches reachable from this instance.
 */
package belvedex;

import com.google.android.gms.common.api.GoogleApiClient;

import mono.android.IGCUserPeer;

public class Activity
	extends	microsoft.xna.framework.AndroidGameActivity
	implements
		IGCUserPeer,
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener
{
	/**
	 * Each newline-ended entry holds a native method name, its JNI signature and a handler name,
	 * sometimes followed by an invoker type and assembly; the trailing empty string ends the
	 * table.
	 */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onConnected:(Landroid/os/Bundle;)V:GetOnConnected_Landroid_os_Bundle_Handler:Android.Gms.Common.Apis.IGoogleApiClientConnectionCallbacksInvoker, GooglePlayServicesLib\n" +
			"n_onConnectionSuspended:(I)V:GetOnConnectionSuspended_IHandler:Android.Gms.Common.Apis.IGoogleApiClientConnectionCallbacksInvoker, GooglePlayServicesLib\n" +
			"n_onConnectionFailed:(Lcom/google/android/gms/common/ConnectionResult;)V:GetOnConnectionFailed_Lcom_google_android_gms_common_ConnectionResult_Handler:Android.Gms.Common.IGooglePlayServicesClientOnConnectionFailedListenerInvoker, GooglePlayServicesLib\n" +
			"";
		mono.android.Runtime.register ("BelveDex.Activity, BelveDex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Activity.class, __md_methods);
	}
	
	public Activity () throws java.lang.Throwable
	{
		super ();
		// Activation runs only for an exact Activity instance, so a subclass object is not bound
		// here under this type name; the empty signature and empty argument array match this
		// no-argument constructor.
		if (getClass () == Activity.class)
			mono.android.TypeManager.Activate ("BelveDex.Activity, BelveDex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	private native void n_onCreate (android.os.Bundle p0);
	
	@Override
	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}
	
	private native void n_onResume ();
	
	@Override
	public void onResume ()
	{
		n_onResume ();
	}
	
	private native void n_onPause ();
	
	@Override
	public void onPause ()
	{
		n_onPause ();
	}
	
	private native void n_onStop ();
	
	@Override
	public void onStop ()
	{
		n_onStop ();
	}
	
	private native void n_onStart ();
	
	@Override
	public void onStart ()
	{
		n_onStart ();
	}
	
	private native void n_onActivityResult (int p0, int p1, android.content.Intent p2);
	
	@Override
	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		n_onActivityResult (p0, p1, p2);
	}
	
	private native void n_onConnected (android.os.Bundle p0);
	
	@Override
	public void onConnected (android.os.Bundle p0)
	{
		n_onConnected (p0);
	}
	
	private native void n_onConnectionSuspended (int p0);
	
	@Override
	public void onConnectionSuspended (int p0)
	{
		n_onConnectionSuspended (p0);
	}
	
	private native void n_onConnectionFailed (com.google.android.gms.common.ConnectionResult p0);
	
	/**
	 * One method satisfies both connection-failure listener interfaces because they declare the
	 * same signature; its table entry names the GooglePlayServicesClient invoker.
	 */
	@Override
	public void onConnectionFailed (com.google.android.gms.common.ConnectionResult p0)
	{
		n_onConnectionFailed (p0);
	}
	
	/**
	 * Created on the first add; holding an object here keeps it reachable as long as this activity
	 * is, and adding the same object twice stores it twice.
	 */
	java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
