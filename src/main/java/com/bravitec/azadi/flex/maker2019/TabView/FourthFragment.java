/*
 * Shows a grid of images from Constant.friendshippoetry and returns the tapped position to the
 * host activity as its result. onCreateView sizes each bitmap to a third of the screen and
 * attaches ImageAdapter1, whose getView fetches bitmaps through cacheImage3's HashMap cache. A tap
 * sets RESULT_OK with the position under "result" and finishes the activity; no ad is shown on
 * this path.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import java.util.HashMap;

public class FourthFragment extends Fragment {


    private int screenWidth;
    private int screenHeight;
    GridView gridView;
    String res = "";
    int poss = 0;


    public ImageAdapter1 galleryAdapter;
    /**
     * Bitmaps keyed by grid position. Entries are added on first request, and the whole map is
     * cleared on OutOfMemoryError.
     */
    private HashMap<Integer, Bitmap> cache3 = new HashMap<Integer, Bitmap>();
    private int LIBRARY_PIC_REQUEST = 2;


    public FourthFragment() {
        // Required empty public constructor


    }


    public static FourthFragment newInstance(String text) {
        FourthFragment f = new FourthFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.one_frag, container, false);
        gridView = view.findViewById(R.id.gridView);
        poss = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Each side is a third of the screen. For example, 1080x1920 becomes 360x640.
        screenWidth = dm.widthPixels / 3;
        screenHeight = dm.heightPixels / 3;

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {


            extras.getInt("Index");

        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                poss = position;

                // The position travels as a string, so the caller must parse "result". For
                // example, the first cell sends "0".
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "" + poss);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(), screenWidth, screenHeight);
        gridView.setAdapter(galleryAdapter);
        return view;
    }


    /**
     * Checks the cache first. Otherwise it decodes Constant.friendshippoetry[id], scales it with
     * FIT logic to screenWidth by screenHeight and stores it. If memory runs out, the cache is
     * emptied and the return is either null or the unscaled decode.
     */
    private Bitmap cacheImage3(Integer id) {
        Bitmap bmp = null;
        try {
            if (cache3.containsKey(id)) {
                return cache3.get(id);
            }


            bmp = BitmapFactory.decodeResource(getResources(), Constant.friendshippoetry[id.intValue()], null);


            bmp = Constant.createScaledBitmap(bmp, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            cache3.put(id, bmp);
            galleryAdapter.notifyDataSetChanged();
        } catch (OutOfMemoryError e) {
            cache3.clear();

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
         * The grid size equals the poetry array length, which keeps every position within that
         * array's bounds for cacheImage3.
         */
        public int getCount() {
            return Constant.friendshippoetry.length;

        }

        public Object getItem(int pos) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * Uses the poetry_gridview_adapter layout and inflates a fresh view on each call; only the
         * bitmap is cached.
         */
        public View getView(final int pos, View convertView, ViewGroup parent) {
            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.poetry_gridview_adapter, null);

            ImageView imgView = convertView.findViewById(R.id.image);


            imgView.setImageBitmap(cacheImage3(pos));

            return convertView;

        }

    }


}
