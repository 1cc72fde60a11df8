// Stand-in for the ad service's per-activity ads manager.
package com.amaxsoftware.common.ads;

import android.app.Activity;

public interface IActivityAdsManager {

    void show(Activity activity);
}
