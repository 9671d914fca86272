/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers drivingSearch with one route made of straight legs through the given nodes that have a
 * position (place names can't be geocoded here), delivered on the main thread.
 */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<PlanNode> located = new ArrayList<>();
        for (PlanNode node : nodes) {
            if (node != null && node.getLocation() != null) {
                located.add(node);
            }
        }
        DrivingRouteResult result = new DrivingRouteResult();
        if (located.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            DrivingRouteLine line = new DrivingRouteLine(option.from, option.to);
            for (int i = 0; i + 1 < located.size(); i++) {
                line.getAllStep().add(new DrivingRouteLine.DrivingStep(located.get(i), located.get(i + 1)));
            }
            if (located.size() == 1) {
                line.getAllStep().add(new DrivingRouteLine.DrivingStep(located.get(0), located.get(0)));
            }
            result.lines.add(line);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
