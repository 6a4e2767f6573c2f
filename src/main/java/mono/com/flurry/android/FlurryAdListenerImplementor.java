/*
 * Implements the Flurry ad listener so that every ad event reaches a managed implementation
 * registered under the Flurry binding's own type name. Loading the class registers the method
 * table with the Mono runtime; constructing an instance of exactly this class activates the
 * matching managed peer. Each of the ten listener methods then forwards its arguments to a private
 * native method of the same name, and shouldDisplayAd returns the native result as its answer. The
 * reference list holds objects attached to this listener.
 */
package mono.com.flurry.android;

import com.flurry.android.FlurryAdListener;

import mono.android.IGCUserPeer;

public class FlurryAdListenerImplementor
	implements
		IGCUserPeer,
		FlurryAdListener
{
	static final String __md_methods;
	static {
		// Entries follow the form name, JNI signature, handler name, then invoker type and
		// assembly; a line whose name or signature disagrees with a native method below leaves
		// that native method without the intended binding.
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
		// Registration uses the Flurry assembly-qualified name, so the managed peer for this class
		// is looked up in that binding rather than in the application assembly.
		mono.android.Runtime.register ("Com.Flurry.Android.IFlurryAdListenerImplementor, Flurry, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FlurryAdListenerImplementor.class, __md_methods);
	}
	
	public FlurryAdListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclass instances fail this test and are not activated here as this type; the empty
		// signature and empty argument array correspond to the no-argument constructor.
		if (getClass () == FlurryAdListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Flurry.Android.IFlurryAdListenerImplementor, Flurry, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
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
		// Whatever the managed handler returns is passed straight back to Flurry as the display
		// decision for the given ad space and ad type.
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
	 * Allocated on the first add and kept afterwards; each stored object remains reachable while
	 * this listener is, and repeats are kept.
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
