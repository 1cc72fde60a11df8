// Ad service stand-in.
package com.amaxsoftware.lwpsengine.ads;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.amaxsoftware.common.ads.*;

public class GPSAdsManager implements IActivityAdsManager {

    public GPSAdsManager(String bannerAdUnitId, String interstitialAdUnitId) {
    }

    /**
     * This stub adds a fixed "Ad" label and never loads an ad.
     */
    public void show(Activity activity) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120, Gravity.BOTTOM));
    }
}
