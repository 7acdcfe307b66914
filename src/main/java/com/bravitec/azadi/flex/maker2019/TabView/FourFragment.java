/*
 * Shows a grid of images from Constant.friendshipGallery and returns the tapped index to the host
 * activity, showing an interstitial ad first when one is loaded. onCreateView sizes bitmaps to
 * half the screen, starts an ad load and binds ImageAdapter1, whose getView pulls each bitmap
 * through cacheImage3's HashMap cache. A tap stores the position in poss. If the shared static ad
 * is ready, showinterstial displays it and the ad callbacks return poss, finish the activity and
 * load the next ad. Otherwise the result is returned at once.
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

public class FourFragment extends Fragment {


    private int screenWidth;
    private int screenHeight;
    GridView gridView;
    String res = "";
    /**
     * Position of the last tapped cell. It is kept in a field because the ad callbacks read it
     * later, after onItemClick has returned.
     */
    int poss=0;
    private String TAG;

    public ImageAdapter1 galleryAdapter;
    /**
     * Decoded and scaled bitmaps keyed by grid position. cacheImage3 fills it as cells are
     * requested and empties it all when memory runs out.
     */
    private HashMap<Integer, Bitmap> cacheimage3 = new HashMap<Integer, Bitmap>();
    private int LIBRARY_PIC_REQUEST = 2;

    public FourFragment() {
        // Required empty public constructor
    }


    public static FourFragment newInstance(String text) {
        FourFragment f = new FourFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.one_frag, container, false);
        gridView = view.findViewById(R.id.gridView);
        poss=0;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The bitmap bounds are half the screen in each direction. For example, a 1080x1920
        // display gives 540x960.
        screenWidth = dm.widthPixels / 2;
        screenHeight = dm.heightPixels / 2;

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {


            extras.getInt("Index");

        }
        // Loading starts here so an ad may be ready by the time the user taps. Until onAdLoaded
        // runs, mInterstitialAd keeps whatever value it had, so a first tap may skip the ad.
        LoadAdmobinter();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                poss=position;
                if (mInterstitialAd != null) {
                    showinterstial();
                } else {
                    // With no ad ready, the position goes back as a string extra under "result"
                    // and the host activity closes with RESULT_OK. For example, tapping the fourth
                    // cell sends "3".
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", position + "");
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                }

            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(), screenWidth, screenHeight);
        gridView.setAdapter(galleryAdapter);
        return view;
    }


    /**
     * Returns the bitmap for a grid position. On the first request it decodes the drawable from
     * Constant.friendshipGallery and scales it with FIT logic to screenWidth by screenHeight. On
     * OutOfMemoryError the whole cache is dropped and bmp is returned as it stood: null if
     * decoding failed, or the unscaled bitmap if only scaling failed.
     */
    private Bitmap cacheImage3(Integer id) {
        Bitmap bmp = null;
        try {
            if (cacheimage3.containsKey(id)) {
                return cacheimage3.get(id);
            }


            bmp = BitmapFactory.decodeResource(getResources(), Constant.friendshipGallery[id.intValue()], null);


            bmp = Constant.createScaledBitmap(bmp, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            cacheimage3.put(id, bmp);
            galleryAdapter.notifyDataSetChanged();
        } catch (OutOfMemoryError e) {
            cacheimage3.clear();

        }
        return bmp;
    }

    public class ImageAdapter1 extends BaseAdapter {

        private LayoutInflater layoutInflater;
        public Context context;

        private int width;

        private int height;

        public ImageAdapter1(Context ctx) {

            context = ctx;
        }

        public ImageAdapter1(Context ctx, int width1, int height1) {
            context = ctx;
            width = width1;
            height = height1;


        }

        /**
         * There is one cell per entry in Constant.friendshipGallery, so every position passed to
         * getView indexes that array.
         */
        public int getCount() {
            return Constant.friendshipGallery.length;

        }

        public Object getItem(int pos) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * A new cell view is inflated on every call. Its image comes from cacheImage3, so
         * scrolling back to a cell reuses the cached bitmap rather than decoding again.
         */
        public View getView(final int pos, View convertView, ViewGroup parent) {
            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.image_gridview_adapter, null);

            ImageView imgView = convertView.findViewById(R.id.image);
            imgView.setImageBitmap(cacheImage3(pos));


            return convertView;

        }

    }


    /**
     * This field is static, so one loaded ad is shared by every FourFragment instance. The load
     * callback sets it, and it is cleared once an ad is shown or fails to load.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Requests an interstitial with the unit id from R.string.interadMobId. The outcome arrives
     * later in the callback, not before this method returns.
     */
    public void LoadAdmobinter() {


        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(getContext(), getString(R.string.interadMobId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });


    }

    /**
     * Shows the ready ad, then attaches callbacks. On dismissal or failure to show, they return
     * poss to the host activity, finish it and begin loading the next ad. Without an ad, this
     * method returns poss in the same way right away.
     */
    public void showinterstial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", "" + poss);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);



                    getActivity().finish();


                    LoadAdmobinter();
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", "" + poss);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                    LoadAdmobinter();
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", "" + poss);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            LoadAdmobinter();

        }
    }


}
