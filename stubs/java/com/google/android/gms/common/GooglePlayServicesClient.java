/*
 * Stand-in for Play services' GooglePlayServicesClient, which no served version holds: just the
 * listener for a failed connection.
 */
package com.google.android.gms.common;

public interface GooglePlayServicesClient
{
	interface OnConnectionFailedListener
	{
		void onConnectionFailed (ConnectionResult result);
	}
}
