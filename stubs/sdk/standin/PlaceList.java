// Stand-in helper, part of no SDK: the place list that the Baidu location, geocoding and POI search
// stand-ins answer from. The file is named by the system property standin.places (default
// stubs/places.tsv): name, address, city, country, latitude, longitude, tab-separated.
package standin;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name, address, city, country;
        public final double latitude, longitude;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            city = f[2];
            country = f[3];
            latitude = Double.parseDouble(f[4]);
            longitude = Double.parseDouble(f[5]);
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.location = new LatLng(latitude, longitude);
            return info;
        }

        public double distanceTo(double lat, double lon) {
            return distance(latitude, longitude, lat, lon);
        }
    }

    private PlaceList() {
    }

    /** Reads the file anew on each call, so a test may point the setting at another list. */
    public static List<Place> load() {
        String path = System.getProperty("standin.places", "stubs/places.tsv");
        List<Place> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (!line.startsWith("#") && f.length >= 6) {
                    places.add(new Place(f));
                }
            }
        } catch (IOException e) {
            Log.w("StandIn", "place list " + path + " not readable: " + e);
        }
        return places;
    }

    /** The places sorted by distance from the point, nearest first. */
    public static List<Place> byDistance(final double lat, final double lon) {
        List<Place> places = load();
        Collections.sort(places, (a, b) -> Double.compare(a.distanceTo(lat, lon), b.distanceTo(lat, lon)));
        return places;
    }

    /** True when one city name contains the other ("北京" matches "北京市"). */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && !a.isEmpty() && !b.isEmpty() && (a.contains(b) || b.contains(a));
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
