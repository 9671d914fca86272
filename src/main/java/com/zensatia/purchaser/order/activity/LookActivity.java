/*
 * Shows the logistics trace of one waybill and, when a plate number is found, draws a driving
 * route on a Baidu map through that vehicle's latest position. initView reads the waybill number
 * and destination from the intent, then sets up the list and the route search. initData calls
 * initList, and its success handler fills the list, picks a plate number and calls getVehicleInfo.
 * getVehicleInfo signs its request with md5 and formatDate and turns the returned coordinates into
 * the pass-by node for drivingSearch. The route result arrives asynchronously in
 * routePlanResultListener, which draws it and calls adjustMapToRoute to frame it. stNode, enNode
 * and passByNodes are shared between these steps, so a search may start only after all three are
 * set.
 */
package com.zensatia.purchaser.order.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.adapter.LookAdapter;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.bean.LookLogisticsDataBean;
import com.zensatia.purchaser.order.bean.VehicleInfoDataBean;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookActivity extends BActivity{

    @BindView(R.id.rlv_wallet)
    RecyclerView rlv_wallet;
    @BindView(R.id.tv_null)
    TextView tv_null;

    LookAdapter adapter;
    List<LookLogisticsDataBean> lookList;
    /**
     * This is the only parameter initList sends, and initView sets it from the intent. Because the
     * field is static, every instance of the activity shares it, so opening another instance
     * overwrites it.
     */
    public static String way_number="";
    @BindView(R.id.bmapView)
    MapView bmapView;


    /**
     * Both nodes are built in initView from the "enNode" extra and are used only when
     * getVehicleInfo builds the driving search.
     */
    private PlanNode stNode, enNode;
    /**
     * Holds a single node at the vehicle's reported position. getVehicleInfo creates it just
     * before drivingSearch starts, so it is already set when the driving result callback reads it.
     */
    private List<PlanNode> passByNodes; // 添加经过点的列表

    private BaiduMap baiduMap;
    /**
     * On each location fix it sets the my-location data and animates the map to that point at zoom
     * 18. It returns early on a null fix or once bmapView is gone.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 每次定位成功后触发此方法

            if (location == null || bmapView == null) {
                return;
            }

            MyLocationData locData=new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            if (baiduMap != null)
            {
                baiduMap.setMyLocationData(locData);
                MapStatusUpdate msu=MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),18);
                baiduMap.animateMapStatus(msu);
            }

        }
    };
    // RouteLine 路线
    private RoutePlanSearch routePlanSearch;
    /**
     * Only the driving callback does any work, because drivingSearch is the only search this
     * activity issues.
     */
    private final OnGetRoutePlanResultListener routePlanResultListener = new OnGetRoutePlanResultListener() {

        @Override
        public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // 处理驾车路线规划结果
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(LookActivity.this, "路线规划失败", Toast.LENGTH_SHORT).show();
                return;
            }

            if (result.getRouteLines() == null || result.getRouteLines().isEmpty()) {
                return;
            }
            List<DrivingRouteLine> drivingRouteLines = result.getRouteLines();

            LatLngBounds.Builder bounsBuilder = new LatLngBounds.Builder();

            // Only the first route line is drawn, even when the search returns several
            // alternatives.
            DrivingRouteLine drivingRouteLine = drivingRouteLines.get(0);
            List<DrivingRouteLine.DrivingStep> drivingSteps = drivingRouteLine.getAllStep();
            if (drivingSteps == null) {
                return;
            }
            // The waypoints of every step are joined in order, so one polyline traces the whole
            // route instead of one line per step.
            List<LatLng> allPos = new ArrayList<>();
            for (DrivingRouteLine.DrivingStep drivingStep : drivingSteps) {
                allPos.addAll(drivingStep.getWayPoints());
            }
            OverlayOptions ployLineOption = new PolylineOptions()
                    .width(10)
                    .color(Color.BLUE)
                    .points(allPos);
            baiduMap.addOverlay(ployLineOption);
            // The camera is framed from each step's entrance and exit, not from the polyline
            // points gathered above.
            adjustMapToRoute(drivingRouteLine);
            LatLng stNodeLatLng = drivingRouteLine.getStarting().getLocation();
            LatLng enNodeLatLng = drivingRouteLine.getTerminal().getLocation();

            // Pass-by markers use zIndex 8 and the start and end markers use 9, so the endpoints
            // draw on top where they overlap.
            for (PlanNode passByNod : passByNodes) {
                OverlayOptions midMarker = new MarkerOptions().position(passByNod.getLocation())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mid))
                        .zIndex(8);
                baiduMap.addOverlay(midMarker);
            }

            OverlayOptions startMarker = new MarkerOptions().position(stNodeLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_start))
                    .zIndex(9);
            baiduMap.addOverlay(startMarker);

            OverlayOptions endMarker = new MarkerOptions().position(enNodeLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end))
                    .zIndex(9);
            baiduMap.addOverlay(endMarker);

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_my_look;
    }

    @Override
    protected void initView() {
        setTitle("查看物流",false,false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(LookActivity.this);
        // This value is null if the extra is absent, and initList then sends null as the waybill
        // number.
        way_number=getIntent().getStringExtra("way_number");

        LinearLayoutManager ms =new LinearLayoutManager(this);
        lookList=new ArrayList<>();
        adapter=new LookAdapter(R.layout.adapter_look_logistics,lookList,this);
        ms.setOrientation(RecyclerView.VERTICAL);
        rlv_wallet.setLayoutManager(ms);
        rlv_wallet.setAdapter(adapter);

        LocationClient.setAgreePrivacy(true);

        // 地图初始化
        baiduMap = bmapView.getMap();
        // The listener is registered before any search starts, so drivingSearch results always
        // reach routePlanResultListener.
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
        // The start station depends on whether the destination text contains a given place name.
        // The "enNode" extra must be present, or contains() throws a NullPointerException.
        if (getIntent().getStringExtra("enNode").contains("辛集")) {
            stNode = PlanNode.withCityNameAndPlaceName("石家庄", "示范物流站甲");
        } else {
            stNode = PlanNode.withCityNameAndPlaceName("石家庄", "示范物流站乙");
        }

        // The destination is always looked up within the same fixed city, with the intent text as
        // the place name.
        enNode = PlanNode.withCityNameAndPlaceName("石家庄",getIntent().getStringExtra("enNode"));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The route search is released here, and the map view gets onDestroy, onResume and onPause
        // in step with the activity, as the map SDK requires.
        routePlanSearch.destroy();
        bmapView.onDestroy();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        initList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }
    @OnClick({R.id.wallet_back})
    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.wallet_back:
                new MyQuit(this);
                break;
        }
    }

    @Override
    protected void setOnEmptyChildClick(View v) {
        super.setOnEmptyChildClick(v);
        // Tapping the empty view requests the trace again for the same way_number.
        initList();
    }

    private void initList(){
        Map<String, Object> map = new HashMap<>();
        map.put("way_number", way_number);

        OrderModel.look(map, new BaseObserver<BaseEntry<List<LookLogisticsDataBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<LookLogisticsDataBean>> t) throws Exception {
                // Status 0 is treated as success, and the returned entries are appended to
                // lookList before the adapter is refreshed.
                if (t.getStatus() == 0) {
                    lookList.addAll(t.getData());
                    adapter.setNewData(lookList);
                }
                // The last entry with a non-empty opt_network wins; for values "", "A", "B" the
                // plate is "B". The map is shown and the vehicle lookup runs only when a plate is
                // found. Otherwise a toast appears and the map stays as the layout set it.
                if (lookList != null && !lookList.isEmpty()) {
                    String plateNo="";
                    for (LookLogisticsDataBean bean : lookList ) {
                        if (!TextUtils.isEmpty(bean.getOpt_network())) {
                            plateNo=bean.getOpt_network();
                        }
                    }
                    rlv_wallet.setVisibility(View.VISIBLE);
                    tv_null.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(plateNo)){
                        Toasty.normal(LookActivity.this,"没有车牌号").show();
                    }else {
                        bmapView.setVisibility(View.VISIBLE);
                        getVehicleInfo(plateNo);
                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }
    private void getVehicleInfo(String plateno) {
        String appkey = "YOUR_APP_KEY";
        String sign = "YOUR_APP_SECRET";
        String method = "GetVehcileInfo";
        String format = "json";

        // Get current time in required format
        String currentDateTime = formatDate(System.currentTimeMillis());

        // Build the signature string
        String sortedParams = sign +
                "appkey" + appkey +
                "format" + format +
                "method" + method +
                "timestamp" + currentDateTime +
                "vehicleNo" + plateno +
                sign;

        // The string to sign is the secret, then each key and value in alphabetical key order,
        // then the secret again. With secret S, key K and plate P this gives
        // "SappkeyKformatjsonmethodGetVehcileInfotimestamp<time>vehicleNoP" followed by "S". The
        // MD5 hex of that string is then upper-cased.
        String signature = md5(sortedParams).toUpperCase();

        // These must be the same values that went into sortedParams, timestamp included, or the
        // signature will not match. Change both places together.
        Map<String, Object> map = new HashMap<>();
        map.put("appkey", appkey);
        map.put("vehicleNo", plateno);
        map.put("method", method);
        map.put("timestamp", currentDateTime);
        map.put("format", format);
        map.put("sign", signature);
        OrderModel.getVehicleInfo(map, new BaseObserver<BaseEntry<List<VehicleInfoDataBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<VehicleInfoDataBean>> t) throws Exception {
                if (t.getStatus()==0){
                    if (!t.getData().isEmpty()){
                        // Only the first record is used. Its lat and lon strings are parsed here,
                        // so a non-numeric value throws from Double.parseDouble before any search
                        // starts.
                        LatLng midNodeLatLng = new LatLng(Double.parseDouble(t.getData().get(0).getLat()), Double.parseDouble(t.getData().get(0).getLon()));
                        // A fresh list is made on each call, so repeated lookups never build up
                        // extra pass-by points.
                        passByNodes = new ArrayList<>(); // 初始化经过点列表
                        passByNodes.add(PlanNode.withLocation(midNodeLatLng));
                        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption()
                                .from(stNode)
                                .to(enNode)
                                .passBy(passByNodes); // 添加经过点

                        // The search runs asynchronously, and its result goes to
                        // routePlanResultListener.onGetDrivingRouteResult.
                        routePlanSearch.drivingSearch(drivingRoutePlanOption);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });


    }


    /**
     * Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters; byte
     * 0x0a becomes "0a" and byte -1 becomes "ff". The checked exceptions are rethrown unchecked,
     * since MD5 and UTF-8 are standard on every Java platform.
     */
    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Produces a 19-character, zero-padded, 24-hour timestamp in the device's default time zone,
     * which getVehicleInfo uses both for signing and for the request.
     */
    public static String formatDate(long milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(milliseconds));
    }
    /**
     * Builds bounds from each step's entrance and exit and pads them by 0.01 degrees on every
     * side. For example, a southwest corner of (10.00, 20.00) becomes (9.99, 19.99) and a
     * northeast corner of (10.50, 20.50) becomes (10.51, 20.51). Its caller has already returned
     * if the step list is null.
     */
    private void adjustMapToRoute(DrivingRouteLine drivingRouteLine) {
        LatLngBounds.Builder bounsBuilder = new LatLngBounds.Builder();

        // 遍历所有路线点，将它们加入到bounds中
        for (DrivingRouteLine.DrivingStep step : drivingRouteLine.getAllStep()) {
            bounsBuilder.include(step.getEntrance().getLocation());
            bounsBuilder.include(step.getExit().getLocation());
        }


        LatLngBounds bounds = bounsBuilder.build();
        LatLng southwest = bounds.southwest;
        LatLng northeast = bounds.northeast;

        // Expand the bounds by 0.01 degrees on each side
        LatLng adjustedSouthWest = new LatLng(southwest.latitude - 0.01, southwest.longitude - 0.01);
        LatLng adjustedNorthEast = new LatLng(northeast.latitude + 0.01, northeast.longitude + 0.01);

        // Include the adjusted points in the bounds
        LatLngBounds adjustedBounds = new LatLngBounds.Builder()
                .include(adjustedSouthWest)
                .include(adjustedNorthEast)
                .build();

        // Update the map status with the adjusted bounds
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(adjustedBounds);
        // setMapStatus moves the camera at once, with no animation, unlike the location listener's
        // animateMapStatus.
        baiduMap.setMapStatus(mapStatusUpdate);
    }
}
