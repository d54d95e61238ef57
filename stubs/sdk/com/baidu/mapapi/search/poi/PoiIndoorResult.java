// Stand-in for the Baidu search SDK's PoiIndoorResult: only named by the listener; the stand-in
// PoiSearch has no detail or indoor search, so none is ever delivered.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
