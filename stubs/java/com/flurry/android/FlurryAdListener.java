/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): the listener that it calls back as an ad
 * space gets, shows and closes its ads.
 */
package com.flurry.android;

public interface FlurryAdListener
{
	void onAdClicked (String space);
	void onAdClosed (String space);
	void onAdOpened (String space);
	void onApplicationExit (String space);
	void onRenderFailed (String space);
	void onRendered (String space);
	void onVideoCompleted (String space);
	boolean shouldDisplayAd (String space, FlurryAdType type);
	void spaceDidFailToReceiveAd (String space);
	void spaceDidReceiveAd (String space);
}
