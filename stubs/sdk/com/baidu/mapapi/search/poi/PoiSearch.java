// Stand-in for the Baidu search SDK's PoiSearch, answering from the stand-in place list
// (standin.PlaceList): the places of the city whose name or address holds the keyword, one page at
// a time. Results reach the listener on the main looper, as the SDK's do.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceList;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> matches = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.load()) {
            if (PlaceList.sameCity(p.city, option.city) && (p.name.contains(option.keyword) || p.address.contains(option.keyword))) {
                matches.add(p.toPoiInfo());
            }
        }
        int from = option.pageNum * option.pageCapacity;
        final PoiResult result = new PoiResult();
        if (from >= matches.size() || from < 0) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = new ArrayList<>(matches.subList(from, Math.min(from + option.pageCapacity, matches.size())));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
