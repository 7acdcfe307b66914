/*
 * Shows a grid of images from the resource ids in Constant.saloganarray and returns the tapped
 * position to the calling activity, sometimes after an interstitial ad. onCreateView sizes cells
 * to a third of the screen, starts an ad load and attaches ImageAdapter1, whose getView fills each
 * cell through cacheImage3. A tap stores its index in poss. If an ad has loaded by then,
 * showinterstial plays it and its callbacks deliver poss; otherwise the click handler sets the
 * result and finishes at once. mInterstitialAd is the state shared by the load callback, the click
 * handler and the show callbacks.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bravitec.azadi.flex.maker2019.R;
import com.bravitec.azadi.flex.maker2019.constant.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public class SaloganFragment extends Fragment
{
    private String TAG;
    String res = "";
    GridView gridView;
    int poss = 0;
    private int screenWidth;
    public ImageAdapter1 galleryAdapter;
    private int screenHeight;
    /**
     * Decoded and scaled thumbnails keyed by grid position, so a cell that is drawn again reuses
     * its bitmap instead of decoding the resource again; emptied in full on OutOfMemoryError.
     */
    private HashMap<Integer, Bitmap> cache3 = new HashMap<>();
    /**
     * Set by the load callback when an ad is ready and cleared when loading fails or the ad is
     * shown, so a non-null value means a loaded ad that has not been displayed yet.
     */
    private InterstitialAd mInterstitialAd;
    private int LIBRARY_PIC_REQUEST = 2;
    private InterstitialAd interstitialAd;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.salogan_frag, container, false);

        gridView = view.findViewById(R.id.gridView);


        poss = 0;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);

        // Each cell targets one third of the display in each dimension; a 1080 by 1920 pixel
        // screen gives 360 by 640.
        screenWidth = localDisplayMetrics.widthPixels / 3;
        screenHeight = localDisplayMetrics.heightPixels / 3;

        Bundle extras = getActivity().getIntent().getExtras();

        if(extras != null) {
            extras.getInt("Index");
        }
        // The load is asynchronous, so a tap that comes before onAdLoaded sees a null ad and
        // finishes without showing one.
        LoadAdmobinter();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // Kept in a field because the ad callbacks run later and still need the tapped
                // position.
                poss = position;

                if (mInterstitialAd != null)
                {

                    showinterstial();

                } else
                {
                    Intent resultIntent = new Intent();

                    // The position goes back as a string, so tapping the fifth cell sends "4"
                    // under the key result.
                    resultIntent.putExtra("result", position + "");
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);

                    getActivity().finish();

                }
            }
        });

        galleryAdapter = new ImageAdapter1(getActivity(), screenWidth, screenHeight);

        gridView.setAdapter(galleryAdapter);

        return view;
    }

    /**
     * Packs text under the key msg in the arguments bundle of a new instance.
     */
    public static SaloganFragment newInstance(String text) {

        SaloganFragment f = new SaloganFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    /**
     * Returns the cached bitmap for index, or decodes the resource at that index in
     * Constant.saloganarray, passes it to Constant.createScaledBitmap with FIT and screenWidth by
     * screenHeight, and stores the result. On OutOfMemoryError the cache is cleared and the bitmap
     * is returned as it stood when the error was thrown, which is null if decoding itself failed.
     */
    private Bitmap cacheImage3(Integer index) {
        Bitmap bitmap = null;
        try {
            if (cache3.containsKey(index)) {
                return cache3.get(index);
            }
            bitmap = BitmapFactory.decodeResource(getResources(),Constant.saloganarray[index], null);
            bitmap = Constant.createScaledBitmap(bitmap,
                    ScalingUtilities.ScalingLogic.FIT,screenWidth, screenHeight);

            cache3.put(index, bitmap);

            galleryAdapter.notifyDataSetChanged();

        } catch (OutOfMemoryError e) {
            cache3.clear();
        }

        return bitmap;
    }

    public class ImageAdapter1 extends BaseAdapter {

        public Context context;
        private int width, height;
        private LayoutInflater layoutInflater;

        public ImageAdapter1(Context context) {
            this.context = context;
        }

        public ImageAdapter1(Context context, int width, int height) {
            this.context = context;
            this.width = width;
            this.height = height;

        }

        /**
         * One cell per resource id in Constant.saloganarray.
         */
        public int getCount() {
            return Constant.saloganarray.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.poetry_gridview_adapter, null);

            ImageView image = view.findViewById(R.id.image);
            image.setImageBitmap(cacheImage3(position));
            return view;
        }
    }

    /**
     * Requests a new interstitial with the ad unit id from R.string.interadMobId; success stores
     * the ad in mInterstitialAd, failure logs the message and clears it.
     */
    public void LoadAdmobinter() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(),getString(R.string.interadMobId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Plays the loaded ad and defers the result to its callbacks, so the activity finishes only
     * once the ad is dismissed or fails to show; both paths return poss, finish and start loading
     * the next ad. With no ad ready it returns poss and finishes straight away.
     */
    public void showinterstial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    Intent resultIntent = new Intent();

                    resultIntent.putExtra("result", poss + "");
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);

                    getActivity().finish();

                    // Called when fullscreen content is dismissed.

                    LoadAdmobinter();

                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    Intent resultIntent = new Intent();

                    resultIntent.putExtra("result", poss + "");
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);

                    getActivity().finish();

                    // Called when fullscreen content failed to show.


                    LoadAdmobinter();

                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {

                    // Cleared once shown so that a later tap does not try to show the same ad
                    // object again.
                    mInterstitialAd = null;

                    // Called when fullscreen content is shown.
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {

            Intent resultIntent = new Intent();

            resultIntent.putExtra("result", poss + "");
            getActivity().setResult(Activity.RESULT_OK, resultIntent);

            getActivity().finish();

            LoadAdmobinter();

        }

    }

}
