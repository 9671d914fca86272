/*
 * Stand-in for the Baidu map SDK (not served by any registry; a map renderer and location service
 * can't be had here): only what LookActivity calls.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {
    private final PlanNode starting;
    private final PlanNode terminal;
    private final List<DrivingStep> steps = new ArrayList<>();

    DrivingRouteLine(PlanNode starting, PlanNode terminal) {
        this.starting = starting;
        this.terminal = terminal;
    }

    public PlanNode getStarting() {
        return starting;
    }

    public PlanNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** A straight leg between two nodes. */
    public static class DrivingStep {
        private final PlanNode entrance;
        private final PlanNode exit;

        DrivingStep(PlanNode entrance, PlanNode exit) {
            this.entrance = entrance;
            this.exit = exit;
        }

        public PlanNode getEntrance() {
            return entrance;
        }

        public PlanNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            List<LatLng> points = new ArrayList<>();
            points.add(entrance.getLocation());
            points.add(exit.getLocation());
            return points;
        }
    }
}
