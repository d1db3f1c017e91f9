// Stand-in for Google's ads SDK class of this name, which no package registry here serves.
// Since no ad ever loads, no call reaches it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
