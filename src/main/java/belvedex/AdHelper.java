/*
 * Receives Flurry ad events and passes each one, with its string argument, to a managed
 * implementation through a native method. The static initializer registers the ten-entry method
 * table with the Mono runtime when the class loads, so the native methods are bound before any
 * instance exists; the constructor then activates the managed peer for a plain AdHelper. Every
 * listener method forwards its arguments unchanged, and shouldDisplayAd is the only one whose
 * answer comes back. The reference list keeps attached objects reachable.
 */
package belvedex;

import mono.android.IGCUserPeer;

public class AdHelper
	implements
		IGCUserPeer,
		com.flurry.android.FlurryAdListener
{
	static final String __md_methods;
	static {
		// Each entry must match a private native method below by name and JNI signature; for
		// example, the Z ending the shouldDisplayAd signature marks its boolean return, while
		// every other entry ends in V for void. The part after the handler names the Flurry
		// listener invoker type and assembly.
		__md_methods = 
			"n_onAdClicked:(Ljava/lang/String;)V:GetOnAdClicked_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onAdClosed:(Ljava/lang/String;)V:GetOnAdClosed_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onAdOpened:(Ljava/lang/String;)V:GetOnAdOpened_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onApplicationExit:(Ljava/lang/String;)V:GetOnApplicationExit_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onRenderFailed:(Ljava/lang/String;)V:GetOnRenderFailed_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onRendered:(Ljava/lang/String;)V:GetOnRendered_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_onVideoCompleted:(Ljava/lang/String;)V:GetOnVideoCompleted_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_shouldDisplayAd:(Ljava/lang/String;Lcom/flurry/android/FlurryAdType;)Z:GetShouldDisplayAd_Ljava_lang_String_Lcom_flurry_android_FlurryAdType_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_spaceDidFailToReceiveAd:(Ljava/lang/String;)V:GetSpaceDidFailToReceiveAd_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"n_spaceDidReceiveAd:(Ljava/lang/String;)V:GetSpaceDidReceiveAd_Ljava_lang_String_Handler:Com.Flurry.Android.IFlurryAdListenerInvoker, Flurry\n" +
			"";
		mono.android.Runtime.register ("BelveDex.AdHelper, BelveDex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AdHelper.class, __md_methods);
	}
	
	public AdHelper () throws java.lang.Throwable
	{
		super ();
		// The exact-class check skips activation for subclasses, so only a plain AdHelper is bound
		// here; the empty signature and argument array match this no-argument constructor.
		if (getClass () == AdHelper.class)
			mono.android.TypeManager.Activate ("BelveDex.AdHelper, BelveDex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	private native void n_onAdClicked (java.lang.String p0);
	
	@Override
	public void onAdClicked (java.lang.String p0)
	{
		n_onAdClicked (p0);
	}
	
	private native void n_onAdClosed (java.lang.String p0);
	
	@Override
	public void onAdClosed (java.lang.String p0)
	{
		n_onAdClosed (p0);
	}
	
	private native void n_onAdOpened (java.lang.String p0);
	
	@Override
	public void onAdOpened (java.lang.String p0)
	{
		n_onAdOpened (p0);
	}
	
	private native void n_onApplicationExit (java.lang.String p0);
	
	@Override
	public void onApplicationExit (java.lang.String p0)
	{
		n_onApplicationExit (p0);
	}
	
	private native void n_onRenderFailed (java.lang.String p0);
	
	@Override
	public void onRenderFailed (java.lang.String p0)
	{
		n_onRenderFailed (p0);
	}
	
	private native void n_onRendered (java.lang.String p0);
	
	@Override
	public void onRendered (java.lang.String p0)
	{
		n_onRendered (p0);
	}
	
	private native void n_onVideoCompleted (java.lang.String p0);
	
	@Override
	public void onVideoCompleted (java.lang.String p0)
	{
		n_onVideoCompleted (p0);
	}
	
	private native boolean n_shouldDisplayAd (java.lang.String p0, com.flurry.android.FlurryAdType p1);
	
	@Override
	public boolean shouldDisplayAd (java.lang.String p0, com.flurry.android.FlurryAdType p1)
	{
		// The boolean from the managed handler goes back to Flurry unchanged; the Java side
		// supplies no default answer of its own.
		return n_shouldDisplayAd (p0, p1);
	}
	
	private native void n_spaceDidFailToReceiveAd (java.lang.String p0);
	
	@Override
	public void spaceDidFailToReceiveAd (java.lang.String p0)
	{
		n_spaceDidFailToReceiveAd (p0);
	}
	
	private native void n_spaceDidReceiveAd (java.lang.String p0);
	
	@Override
	public void spaceDidReceiveAd (java.lang.String p0)
	{
		n_spaceDidReceiveAd (p0);
	}
	
	/**
	 * Created lazily on the first add; each stored object stays reachable as long as this helper
	 * is, and duplicates are kept as separate entries.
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
