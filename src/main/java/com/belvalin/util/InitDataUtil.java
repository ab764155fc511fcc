package com.belvalin.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows for SimpleAdapter. The two arrays are paired by index.
 */
public class InitDataUtil {

    /**
     * Keys "images" (drawable id) and "texts". Extra entries of the longer array are left out.
     */
    public static List<Map<String, Object>> initData(int[] images, String[] texts) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int size = Math.min(images.length, texts.length);
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("images", images[i]);
            map.put("texts", texts[i]);
            list.add(map);
        }
        return list;
    }

    /**
     * Keys "titles" and "context", one row per title. A null contexts array (the data could not be
     * read) or a missing entry gives the row an empty content.
     */
    public static List<Map<String, Object>> initData(String[] titles, String[] contexts) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("titles", titles[i]);
            String content = "";
            if (contexts != null && i < contexts.length && contexts[i] != null) {
                content = contexts[i];
            }
            map.put("context", content);
            list.add(map);
        }
        return list;
    }
}
