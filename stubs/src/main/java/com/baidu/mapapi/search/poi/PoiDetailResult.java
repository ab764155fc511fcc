// Stand-in for the Baidu map SDK (a map server): the details of one place (never asked for here); see README.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
