/*
 * Loads JSON text files from the app's assets and turns them into category objects, status lists
 * or single strings for the menu screens. The three reader methods each read their asset line by
 * line into one buffer, close the reader in a finally block, then parse the buffer with org.json.
 * The category loader appends into the static list held by ArrayListUtility rather than a fresh
 * list, so that list is shared with other code and grows on each call. The last method builds an
 * android.resource URI string from a numeric resource id.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.net.Uri;

import com.km.audiostatusmaker.R;
import com.telterio.utility.ArrayListUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadJsonFromAssect {

    public static ArrayList<CategoryData> getcategoryListFromAssect(Activity activity)
    {

        StringBuffer datax = new StringBuffer();
        BufferedReader reader = null;
        try {
            // Lines are appended without separators, so line breaks are dropped; this suits JSON
            // unless a string value spans lines.
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("categorylist.txt")));
            String line;
            while ((line = reader.readLine()) != null) {
                datax.append(line);
            }
        }
        catch (IOException io) {
            io.printStackTrace();
        }
        finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            }
            catch (IOException ex){
                ex.printStackTrace();
            }
        }
        // If opening or reading the asset failed, the buffer holds only what was read, and the
        // JSONObject constructor below will usually throw, ending in the catch.
        String json = datax.toString();
        try {
            JSONObject jobject = new JSONObject(json);
            JSONArray jarray = jobject.getJSONArray("CatogeyListJson");

            for(int i =0;i<jarray.length();i++)
            {
                CategoryData categoryData = new CategoryData();
                JSONObject object = jarray.getJSONObject(i);

                categoryData.setCategoryName(object.getString("CatogeryName"));
                categoryData.setNumberOfStatus(object.getString("NumberOfStatus"));
                categoryData.setCategotyImageName(object.getString("CategoryIconName"));
                categoryData.setStatus(object.getString("Status"));

                // Items go into the shared static list, so entries from earlier calls stay and
                // calling twice duplicates every category.
                ArrayListUtility.categoryDataArrayList.add(categoryData);
            }
        }catch (JSONException e) {
            e.printStackTrace();
            // Entries parsed before the failing one remain in the shared list even though null is
            // returned.
            return null;
        }

        return ArrayListUtility.categoryDataArrayList;
    }

    public static ArrayList<String[]> getStatusList(Activity activity,String jsonfile)
    {
        ArrayList<String[]>  statuslist = new ArrayList<>();
        StringBuffer datax = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(jsonfile)));
            String line;
            while ((line = reader.readLine()) != null) {
                datax.append(line);
            }
        }
        catch (IOException io) {
            io.printStackTrace();
        }
        finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            }
            catch (IOException ex){
                ex.printStackTrace();
            }
        }
        String json = datax.toString();
        try {
            JSONObject jobject = new JSONObject(json);
            JSONArray jarray = jobject.getJSONArray("StausArray");

            for(int i =0;i<jarray.length();i++) {
                JSONObject object = jarray.getJSONObject(i);
                String status = object.getString("Status");
                String[] num = new String[2];
                num[0] = status;
                // The second slot is always the text "-1"; a status "Hi" becomes {"Hi", "-1"}.
                num[1] = -1 +"";

                statuslist.add(num);
            }

        }catch (JSONException e) {
            // Unlike the category loader, a parse failure still returns the list, holding whatever
            // entries were added before the error, possibly none.
            e.printStackTrace();
        }

        return statuslist;
    }
      public static String get_daley_qutes(Activity activity,String jsonfile,String key,String tag,int position)
    {
        StringBuffer datax = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(jsonfile)));
            String line;
            while ((line = reader.readLine()) != null) {
                datax.append(line);
            }
        }
        catch (IOException io) {
            io.printStackTrace();
        }
        finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            }
            catch (IOException ex){
                ex.printStackTrace();
            }
        }
        String json = datax.toString();
        try {
            JSONObject jobject = new JSONObject(json);
            JSONArray jarray = jobject.getJSONArray(key);

            int size = jarray.length();

            Random random = new Random();
            int index = -1;
            // A position of -1 picks a random index from 0 to size minus one; any other value is
            // used as given.
            if (position == -1) {
                 index = random.nextInt(size);
            }else {
                index = position;
            }

            // The loop only stops at the matching index, so a position outside the array finds
            // nothing; with size 5 and position 7 the method falls through and returns null.
            for (int i =0;i<size;i++)
            {
                if (i==index)
                {
                    JSONObject object = jarray.getJSONObject(i);
                    return object.getString(tag);
                }
            }

        }catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }
    public static String getURLForResource (int resourceId) {
        return Uri.parse("android.resource://"+R.class.getPackage().getName()+"/" +resourceId).toString();
    }

}
