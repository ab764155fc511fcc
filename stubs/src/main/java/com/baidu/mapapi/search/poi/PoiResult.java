// Stand-in for the Baidu map SDK (a map server): the places found by a place search; see README.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        this.error = error;
        this.allPoi = allPoi;
    }

    /** The places found, nearest first when so asked; null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
