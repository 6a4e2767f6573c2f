/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): the kind of ad that shouldDisplayAd is
 * handed.
 */
package com.flurry.android;

public enum FlurryAdType
{
	BANNER
}
