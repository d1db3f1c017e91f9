// Stand-in for Google's ads SDK class of this name, which no package registry here serves.
// A request that nothing sends: no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
