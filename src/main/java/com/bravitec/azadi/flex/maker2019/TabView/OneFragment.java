/*
 * Presents the images in Constant.sadGallery as a grid and hands the tapped index back to the host
 * activity. onCreateView derives half-screen bitmap bounds, then binds ImageAdapter1, which reads
 * each cell's bitmap through cacheImage and its HashMap cache. Clicking a cell sets RESULT_OK with
 * the position as a string under "result" and finishes the activity at once, with no ad shown.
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

public class OneFragment extends Fragment {


    private int screenWidth;
    private int screenHeight;
    GridView gridView;
    String res = "";

    public ImageAdapter1 galleryAdapter;
    /**
     * Maps grid positions to scaled bitmaps and lives as long as the fragment. The whole map is
     * cleared on OutOfMemoryError.
     */
    private HashMap<Integer, Bitmap> cacheimagee = new HashMap<Integer, Bitmap>();
    private int LIBRARY_PIC_REQUEST = 2;

    public OneFragment() {
        // Required empty public constructor
    }


    public static OneFragment newInstance(String text) {
        OneFragment f = new OneFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.one_frag, container, false);
        gridView = view.findViewById(R.id.gridView);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Half of each screen dimension bounds the decoded bitmaps. For example, 720x1280 gives
        // 360x640.
        screenWidth = dm.widthPixels / 2;
        screenHeight = dm.heightPixels / 2;

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {


            extras.getInt("Index");

        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                // The click position is used directly, so no field is needed to carry it. For
                // example, the third cell returns "2".
                Intent i = new Intent();
                i.putExtra("result", "" + position);
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();

            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(), screenWidth, screenHeight);
        gridView.setAdapter(galleryAdapter);
        return view;
    }


    /**
     * Returns a cached bitmap if one exists. Otherwise it decodes Constant.sadGallery[id], fits it
     * into screenWidth by screenHeight and caches it. After OutOfMemoryError the cache is empty
     * and the result may be null, which leaves an empty ImageView.
     */
    private Bitmap cacheImage(Integer id) {
        Bitmap bmp = null;
        try {
            if (cacheimagee.containsKey(id)) {
                return cacheimagee.get(id);
            }


            bmp = BitmapFactory.decodeResource(getResources(), Constant.sadGallery[id.intValue()], null);


            bmp = Constant.createScaledBitmap(bmp, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            cacheimagee.put(id, bmp);
            galleryAdapter.notifyDataSetChanged();
        } catch (OutOfMemoryError e) {
            cacheimagee.clear();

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
         * The cell count follows sadGallery, so every position getView receives is within that
         * array's bounds.
         */
        public int getCount() {
            return Constant.sadGallery.length;

        }

        public Object getItem(int pos) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * Inflates image_gridview_adapter on each call and fills its image view from cacheImage.
         */
        public View getView(final int pos, View convertView, ViewGroup parent) {
            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.image_gridview_adapter, null);

            ImageView imgView = convertView.findViewById(R.id.image);
            imgView.setImageBitmap(cacheImage(pos));

            return convertView;

        }

    }

}
