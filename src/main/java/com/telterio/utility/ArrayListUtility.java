package com.telterio.utility;

import com.lanvedor.menuscreen.CategoryData;

import java.util.ArrayList;

/**
 * Lists kept for the whole process: asset paths of the emoji, GIF and background folders (filled
 * once by the editor) and the status categories.
 */
public class ArrayListUtility {
    public static ArrayList<String> addEmojiarrylist = new ArrayList<>();
    public static ArrayList<String> addGifarrylist = new ArrayList<>();
    public static ArrayList<String> backgroundarrylist = new ArrayList<>();
    public static ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();
}
