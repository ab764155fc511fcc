// Stand-in for the Baidu map SDK (a map server): answers place searches from stubs/data/poi.txt; see README.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The places are the lines of poi.txt (tab-separated kind, name, address, latitude, longitude;
 * '#' starts a comment) in the directory named by the system property stub.data, else stubs/data.
 * searchNearby keeps those whose name or kind contains the keyword and that lie within the radius
 * of the location (great-circle distance), nearest first when so asked, at most pageCapacity of
 * them, and posts the result to the listener on the main thread: NO_ERROR with the places, or
 * RESULT_NOT_FOUND with none. After destroy() no result is delivered.
 */
public class PoiSearch {

    private static final String TAG = "PoiSearch";
    private static final double EARTH_RADIUS = 6378137.0;

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Baidu's searchNearby returns a boolean saying whether the request was sent; this stub
     * returns nothing.
     */
    public void searchNearby(PoiNearbySearchOption option) {
        // Unlike the Baidu SDK, which sends the search to Baidu's servers, this stub matches the
        // option against the local poi.txt. It does so synchronously, before the result is posted.
        final PoiResult result = search(option, new File(System.getProperty("stub.data", "stubs/data"), "poi.txt"));
        final OnGetPoiSearchResultListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == target) {
                    target.onGetPoiResult(result);
                }
            }
        });
    }

    /**
     * Baidu's destroy releases the search object; here it only drops the listener, so a search
     * already posted is not delivered.
     */
    public void destroy() {
        listener = null;
    }

    static PoiResult search(PoiNearbySearchOption option, File file) {
        List<Found> found = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        LatLng center = option.location;
        if (center != null) {
            for (String[] place : readPlaces(file)) {
                String kind = place[0];
                String name = place[1];
                if (!kind.contains(keyword) && !name.contains(keyword)) {
                    continue;
                }
                LatLng location;
                try {
                    location = new LatLng(Double.parseDouble(place[3].trim()), Double.parseDouble(place[4].trim()));
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Bad place in " + file + ": " + name);
                    continue;
                }
                double distance = distance(center, location);
                if (option.radius > 0 && distance > option.radius) {
                    continue;
                }
                PoiInfo info = new PoiInfo();
                info.name = name;
                info.address = place[2];
                info.location = location;
                found.add(new Found(info, distance));
            }
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<Found>() {
                @Override
                public int compare(Found a, Found b) {
                    return Double.compare(a.distance, b.distance);
                }
            });
        }
        List<PoiInfo> places = new ArrayList<>();
        for (Found f : found) {
            if (option.pageCapacity > 0 && places.size() >= option.pageCapacity) {
                break;
            }
            places.add(f.info);
        }
        if (places.isEmpty()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, places);
    }

    private static List<String[]> readPlaces(File file) {
        List<String[]> places = new ArrayList<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "No places: cannot read " + file.getAbsolutePath(), e);
            return places;
        }
        for (String line : lines) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            if (fields.length < 5) {
                Log.w(TAG, "Bad line in " + file + ": " + line);
                continue;
            }
            places.add(fields);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(a.longitude - b.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    private static final class Found {
        final PoiInfo info;
        final double distance;

        Found(PoiInfo info, double distance) {
            this.info = info;
            this.distance = distance;
        }
    }
}
