/*
 * Static helpers that save and read three int settings (pager position, image position and banner
 * position) in the app's default SharedPreferences, keyed by names from Constant. Each setter
 * writes one key with commit. Each getter returns 0 when its key was never stored.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bravitec.azadi.flex.maker2019.constant.Constant;

public class PreferenceData {


    public static SharedPreferences getsharedpreferences(Context context)
    {

        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * commit writes before returning, so a getter called right afterwards reads the new value.
     */
    public static void setPAGERposition(Context mContext,int pos) {
		 
		 
		 SharedPreferences preferences = getsharedpreferences(mContext);
		    SharedPreferences.Editor editor = preferences.edit();
		    editor.putInt(Constant.POSITION, pos);
		    editor.commit();
		}
    
    public static int getPAGERposition(Context mContext) {

       
        SharedPreferences preferences = getsharedpreferences(mContext);
        // 0 is also the default, so an unsaved position and a saved 0 read the same.
        return  preferences.getInt(Constant.POSITION, 0);
    }
    
    
    public static void setIMAGEPOS(Context mContext,int pos) {
		 
		 
		 SharedPreferences preferences = getsharedpreferences(mContext);
		    SharedPreferences.Editor editor = preferences.edit();
		    editor.putInt(Constant.IMAGEPOSITION, pos);
		    editor.commit();
		}
    
    public static int getIMAGEPOS(Context mContext) {

       
        SharedPreferences preferences = getsharedpreferences(mContext);
        return  preferences.getInt(Constant.IMAGEPOSITION, 0);
    }

    public static void setBannerPos(Context mContext,int pos) {


        SharedPreferences preferences = getsharedpreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Constant.BannerPOSITION, pos);
        editor.commit();
    }

    public static int getBannerPos(Context mContext) {


        SharedPreferences preferences = getsharedpreferences(mContext);
        return  preferences.getInt(Constant.BannerPOSITION, 0);
    }
}
