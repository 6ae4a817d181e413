package vn.bradenex.gmap.service.model.router;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A route answer of the router (GraphHopper form, requested with points_encoded=false): each path
 * carries its points as [longitude, latitude] pairs.
 */
public class MapRouterDto {
    @Json(name = "paths")
    private List<Path> paths;

    public List<Path> getPaths() {
        return paths;
    }

    public static class Path {
        @Json(name = "distance")
        private double distance;
        @Json(name = "time")
        private long time;
        @Json(name = "points")
        private Points points;

        public double getDistance() {
            return distance;
        }

        public long getTime() {
            return time;
        }

        public Points getPoints() {
            return points;
        }
    }

    public static class Points {
        @Json(name = "coordinates")
        private List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }
    }
}
