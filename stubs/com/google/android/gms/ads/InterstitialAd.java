// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): no network and no ad.
// As the SDK does toward its caller, a load completes later on the main thread (after LOAD_MILLIS, as a
// network answer would) and reports onAdLoaded, or onAdFailedToLoad with the network error code when no
// network is connected; show() reports the ad closed on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    static final long LOAD_MILLIS = 1000;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final ConnectivityManager connectivity;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The id is ignored here; the SDK's loadAd throws IllegalStateException when no ad unit id was
     * set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (listener != null && loaded) {
                    listener.onAdLoaded();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports closed even when nothing loaded, where the SDK would show nothing and call no
     * listener.
     */
    public void show() {
        loaded = false;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
