/*
 * Shows a grid of images from the resource ids in Constant.romanticpoetry and, on a tap, returns
 * that position as a string result and finishes the host activity. onCreateView sets the cell size
 * to a third of the screen and attaches ImageAdapter1, whose getView gets each bitmap through
 * cacheImage2. cacheImage2 decodes, scales and caches one bitmap per position, so repeated draws
 * of a cell reuse the stored bitmap.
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

public class ThirdFragment extends Fragment {

    String res = "";
    GridView gridView;

    private int screenWidth;
    public ImageAdapter1 galleryAdapter;
    private int screenHeight;
    /**
     * Thumbnails keyed by grid position; emptied entirely on OutOfMemoryError so that later cells
     * can still be decoded.
     */
    private HashMap<Integer, Bitmap> cache2 = new HashMap<>();
    private int LIBRARY_PIC_REQUEST = 2;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.first_frag, container, false);

        gridView = view.findViewById(R.id.gridView);


        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Integer division by three per dimension; for example 1440 by 2560 pixels gives 480 by
        // 853.
        screenWidth = localDisplayMetrics.widthPixels / 3;
        screenHeight = localDisplayMetrics.heightPixels / 3;

        Bundle extras = getActivity().getIntent().getExtras();

        if(extras != null) {
            extras.getInt("Index");
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent resultIntent = new Intent();
                // Tapping the first cell sends "0" under the key result; no ad is shown before
                // returning.
                resultIntent.putExtra("result",position +"");
                getActivity().setResult(Activity.RESULT_OK, resultIntent);

                getActivity().finish();

            }
        });

        galleryAdapter = new ImageAdapter1(getActivity(), screenWidth, screenHeight);

        gridView.setAdapter(galleryAdapter);

        return view;
    }

    /**
     * Packs text under the key msg in the new fragment's arguments.
     */
    public static ThirdFragment newInstance(String text) {

        ThirdFragment f = new ThirdFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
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
         * One cell per resource id in Constant.romanticpoetry.
         */
        public int getCount() {
            return Constant.romanticpoetry.length;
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
            image.setImageBitmap(cacheImage2(position));
            return view;
        }
    }

    /**
     * Returns the cached bitmap for index, or decodes Constant.romanticpoetry[index], passes it to
     * Constant.createScaledBitmap with FIT and the one-third screen size, and stores it. If memory
     * runs out the cache is cleared and the bitmap is returned as it stood, which is null when
     * decoding failed.
     */
    private Bitmap cacheImage2(Integer index) {
        Bitmap bitmap = null;
        try {
            if (cache2.containsKey(index)) {
                return cache2.get(index);
            }
            bitmap = BitmapFactory.decodeResource(getResources(), Constant.romanticpoetry[index], null);
            bitmap = Constant.createScaledBitmap(bitmap,
                    ScalingUtilities.ScalingLogic.FIT,screenWidth, screenHeight);

            cache2.put(index, bitmap);

            galleryAdapter.notifyDataSetChanged();

        } catch (OutOfMemoryError e) {
            cache2.clear();
        }

        return bitmap;
    }
}
