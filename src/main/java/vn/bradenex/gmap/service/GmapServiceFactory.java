/*
 * Static helpers that call map endpoints on one server for place suggestions, routing, reverse
 * geocoding and directions, plus a local distance calculation. Each request method joins
 * API_BASE_URL with a path constant, fills RequestParams or a JSON body, and sends it through the
 * AuthenServiceImp singleton. Results reach the caller's OnLoadDataCompleted either as the raw
 * response string or after parsing: route responses through MoshiFactory, reverse addresses
 * through GsonFactory. The only fields are static final strings, so the methods share no changing
 * state and can be called in any order.
 */
package vn.bradenex.gmap.service;

import com.bradenex.id.AuthenConstants;
import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.gmap.service.model.location.AddressLevel;
import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.gmap.service.model.location.ReverseAddress;
import vn.bradenex.gmap.service.model.router.MapRouterDto;
import vn.bradenex.repository.local.auth.factory.GsonFactory;
import vn.bradenex.repository.local.auth.factory.MoshiFactory;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;

public class GmapServiceFactory {

    /**
     * Read once when the class is initialised; every endpoint below is appended to this value.
     */
    private static final String API_BASE_URL = AuthenConstants.serverUrl();
    private static final String REVERSE_LOCATION = "/nomi/reverse";
    private static final String SUGGEST_API = "/pregeo/suggest";
    private static final String ROUTER = "/route";
    private static final String REVERSE_ADDRESS = "/internal-api/v1/reverse/reverse_ghtk_address";
    private static final String DIRECTIONS = "/google-map-http-service/directions";

    /**
     * Sends the text as a query parameter without a token check and hands the caller's callback
     * straight to the service, so the result is the raw response string.
     */
    public static void getTextSuggest(String text, OnLoadDataCompleted<String> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("text", text);

        String url = API_BASE_URL + SUGGEST_API;
        AuthenServiceImp.getInstance().doRequestNonCheckToken(url, BaseRetrofitService.TypeRequest.GET, params, onLoadDataCompleted);
    }

    /**
     * Sends one request in "gh_requests" and parses only the first element of "gh_responses". If
     * that array is missing, empty or malformed, onError is called.
     */
    public static void getRouterV2(List<List<Double>> addPoint, Application application, OnLoadDataCompleted<MapRouterDto> onLoadDataCompleted) {
        // Builds {"gh_requests":[{calc_points:true, points_encoded:false, vehicle:"car",
        // points:[...]}]}; JSONArray wraps each inner list as a nested array, so two points become
        // [[a,b],[c,d]].
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject childObject = new JSONObject();
            childObject.put("calc_points", true);
            childObject.put("points_encoded", false);
            childObject.put("vehicle", "car");
            childObject.put("points", new JSONArray(addPoint));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(childObject);
            jsonObject.put("gh_requests", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String baseUrl = API_BASE_URL + ROUTER;
        AuthenServiceImp.getInstance().doJsonRequestNonToken(baseUrl, jsonObject.toString(), new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                try {
                    JSONObject jsonOb = new JSONObject(result);
                    if (jsonOb.has("gh_responses")) {
                        JSONArray jsonArray1 = jsonOb.getJSONArray("gh_responses");
                        if (jsonArray1 != null && jsonArray1.length() > 0) {
                            String json = jsonArray1.getJSONObject(0).toString();
                            MoshiFactory.getDataFromJsonObject(json, MapRouterDto.class, new OnCompleted<MapRouterDto>() {
                                @Override
                                public void onFinish(MapRouterDto data) {
                                    onLoadDataCompleted.onFinish(data);
                                }
                            });
                            // Returning here keeps the error call below from also firing once a
                            // response has been handed to Moshi.
                            return;
                        }
                    }
                    onLoadDataCompleted.onError(-1, "Invalid route response");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that cannot be parsed is reported as code -1 with the parser's
                    // message.
                    onLoadDataCompleted.onError(-1, e.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Never reports an error: parse failures, service errors and logout all end in onFinish with
     * an empty string, so callers only need to check for an empty address.
     */
    public static void reverseLocationToAddress(double latitude, double longitude, OnLoadDataCompleted<String> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("lat", latitude);
        params.addParam("lng", longitude);
        String url = API_BASE_URL + REVERSE_ADDRESS;
        AuthenServiceImp.getInstance().doRequestNonCheckToken(url, BaseRetrofitService.TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                try {
                    ReverseAddress reverseAddress = GsonFactory.getDataFromJsonObject(result, ReverseAddress.class);
                    String detail = "";
                    if (reverseAddress.getAddressLevels() != null) {
                        List<AddressLevel> levels = reverseAddress.getAddressLevels();
                        String ward = "";
                        String district = "";
                        String province = "";
                        // If several levels carry the same kind, the last one in the list wins.
                        for (AddressLevel l : levels) {
                            if (l.isProvince()) {
                                province = l.getName();
                            }
                            if (l.isDistrict()) {
                                district = l.getName();
                            }
                            if (l.isWard()) {
                                ward = l.getName();
                            }
                        }
                        // Each present part is prefixed with a comma, giving for example ", Ward
                        // A, Province C" when the district is empty.
                        if (!TextUtils.isEmpty(ward))
                            detail += ", " + ward;
                        if (!TextUtils.isEmpty(district))
                            detail += ", " + district;
                        if (!TextUtils.isEmpty(province))
                            detail += ", " + province;
                    }

                    // Strips the leading separator, so ", Ward A, Province C" becomes "Ward A,
                    // Province C"; an empty string stays empty.
                    detail = detail.replaceFirst(", ", "");
                    onLoadDataCompleted.onFinish(detail);
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadDataCompleted.onFinish("");
                }
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onFinish("");
            }

            @Override
            public void onLogout() {
                onLoadDataCompleted.onFinish("");
            }
        });
    }

    /**
     * Both points go into the URL itself as repeated point= pairs, while the other options go
     * through params; for from (21.0, 105.8) and to (10.8, 106.7) the query begins
     * ?point=21.0,105.8&point=10.8,106.7.
     */
    public static void getRouter(LatLng fr, LatLng to, OnLoadDataCompleted<MapRouterDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        String point = "point=" + fr.getLatitude() + "," + fr.getLongitude() + "&point=" + to.getLatitude() + "," + to.getLongitude();
        params.addParam("locale", "vi-VN");
        params.addParam("profile", "car");
        params.addParam("points_encoded", false);
        params.addParam("elevation", false);
        params.addParam("use_miles", false);
        String url = API_BASE_URL + ROUTER + "?" + point;

        AuthenServiceImp.getInstance().doRequestNonCheckToken(url, BaseRetrofitService.TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                // The whole body is parsed as one MapRouterDto, unlike getRouterV2, which takes
                // the first element of gh_responses.
                MoshiFactory.getDataFromJsonObject(result, MapRouterDto.class, new OnCompleted<MapRouterDto>() {
                    @Override
                    public void onFinish(MapRouterDto data) {
                        onLoadDataCompleted.onFinish(data);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Location.distanceTo returns metres as a float; dividing by 1000 gives kilometres, so 1500 m
     * yields 1.5, widened to double on return.
     */
    public static double distance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        Location locationA = new Location("");

        locationA.setLatitude(startLatitude);
        locationA.setLongitude(startLongitude);

        Location locationB = new Location("");

        locationB.setLatitude(endLatitude);
        locationB.setLongitude(endLongitude);

        float distance = locationA.distanceTo(locationB);

        return distance / 1000.0F;// (tính ra Km)
    }

    /**
     * Converts degrees to radians: 180 gives π.
     */
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Inverse of deg2rad: π gives 180.
     */
    private static double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Coordinates are sent as "lat,lng" strings with motorcycle mode; unlike the other requests
     * here this goes through doRequest rather than a non-token variant, and the raw response
     * string is passed on unparsed.
     */
    public static void getMapDirections(LatLng from, LatLng to, OnLoadDataCompleted<String> onLoadDataCompleted) {
        String origin = from.getLatitude() + "," + from.getLongitude();
        String destination = to.getLatitude() + "," + to.getLongitude();

        RequestParams params = new RequestParams();
        params.addParam("mode", "motorcycle");
        params.addParam("origin", origin);
        params.addParam("destination", destination);

        String url = API_BASE_URL + DIRECTIONS;

        AuthenServiceImp.getInstance().doRequest(url, BaseRetrofitService.TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                onLoadDataCompleted.onFinish(result);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }
}
