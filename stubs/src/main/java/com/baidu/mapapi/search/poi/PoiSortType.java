// Stand-in for the Baidu map SDK (a map server): the order of the places found; see README.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
