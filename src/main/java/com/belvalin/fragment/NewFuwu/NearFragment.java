/*
 * Lists places near the user's current location for one of four categories chosen with radio
 * buttons. After the views are bound, onViewCreated starts a location client and a POI search,
 * then attaches the list adapter and the category listener. The first successful location fix
 * stores center and searches for the selected category. onGetPoiResult filters the hits by
 * distance from center into the shared list and refreshes the adapter. Tapping a category
 * highlights its button and reruns the search around the same center. onDestroyView stops location
 * and search before unbinding views.
 */
package com.belvalin.fragment.NewFuwu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.Utils.LocationUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.belvalin.adpter.MapAdapter;
import com.belvalin.ggfuwuApp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边服务Fragment
 */
public class NearFragment extends Fragment implements OnGetPoiSearchResultListener {
    /**
     * Search keywords indexed by category position: 0 to 3 match the social, hospital, pharmacy
     * and bank buttons passed to StartPoiSearch.
     */
    private static ArrayList<String> mapList = new ArrayList<>();

    static {
        mapList.add("社会保险");
        mapList.add("医院");
        mapList.add("药店");
        mapList.add("银行");
    }

    @Bind(R.id.map_social)
    RadioButton mMapSocial;
    @Bind(R.id.map_hospital)
    RadioButton mMapHospital;
    @Bind(R.id.map_pharmacy)
    RadioButton mMapPharmacy;
    @Bind(R.id.map_bank)
    RadioButton mMapBank;
    @Bind(R.id.service_group)
    RadioGroup mServiceGroup;

    @Bind(R.id.service_list)
    ListView mServiceList;
    @Bind(R.id.service_scroll)
    ScrollView mServiceScroll;
    @Bind(R.id.location_text)
    TextView mLocationText;

    //定位
    LocationClient mLocClient;

    private PoiSearch mPoiSearch = null;

    /**
     * Registered with mLocClient in InitMap and unregistered in onDestroyView.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    //当前位置
    LatLng center = null;
    //地图相关
    boolean isFirstLoc = true;// 是否首次定位
    /**
     * Remembered even before a fix exists, so the first fix searches the category tapped most
     * recently, or 0 if none was tapped.
     */
    private int searchPosition = 0;// 所选类别
    private int currentPage = 0;// 当前页
    private int allPage = 0;// 总页数

    /**
     * The same instance is handed to MapAdapter in InitListener. updatePage clears and refills it
     * in place and then calls setData.
     */
    private List<PoiInfo> list = new ArrayList<>();

    public MapAdapter mAdapter = null;

    public NearFragment() {
        // Required empty public constructor
    }

    /**
     * Runs from onViewCreated, after the views are bound, because location callbacks write
     * mLocationText. The client keeps reporting every 3000 ms, but only the first successful fix
     * is used; onDestroyView stops it.
     */
    private void InitMap() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//返回百度经纬度坐标

        option.setScanSpan(3000);//定位间隔，单位毫秒
        // Requests address details with each fix, which supplies the text that onReceiveLocation
        // shows through getAddrStr.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Only a null result or RESULT_NOT_FOUND shows the no-result toast. Any other error code
        // still goes on to updatePage.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(getActivity(), R.string.no_result,
                    Toast.LENGTH_LONG).show();
            return;
        } else {
            updatePage(poiResult);
        }
    }

    /**
     * Splits the hits into two groups by the distance gps2m reports from center: below 3.0 and
     * from 3.0 to below 10.0. Hits at 10.0 or more are dropped. For example, distances 2.5, 4 and
     * 12 give list = [2.5]; distances 4 and 12 give list = [4].
     */
    private void updatePage(PoiResult poiResult) {
        List<PoiInfo> poiInfos = poiResult.getAllPoi();
        List<PoiInfo> ThreeInfo = new ArrayList<>();
        List<PoiInfo> ThanThreeInfo = new ArrayList<>();
        // A null or empty hit list leaves list and the adapter as they were, so the previous
        // category's places stay on screen.
        if (poiInfos != null && poiInfos.size() != 0) {
            //按距离筛选地址
            for (PoiInfo poiInfo : poiInfos) {
                String distanceText = LocationUtil.gps2m(center.latitude, center.longitude,
                        poiInfo.location.latitude, poiInfo.location.longitude);
                double distance = Double.parseDouble(distanceText);
                if (distance < 3.0) {
                    ThreeInfo.add(poiInfo);
                } else if (distance < 10.0) {
                    ThanThreeInfo.add(poiInfo);
                }
            }
            //距离小于3有数据则加载这些数据,否则加载距离小于10的数据
            if (ThreeInfo.size() > 0) {
                list.clear();
                list.addAll(ThreeInfo);
            } else {
                list.clear();
                list.addAll(ThanThreeInfo);
            }

            // The adapter gets center with the data, which it needs to work out distances for its
            // rows.
            if (center != null) {
                mAdapter.setData(list, center);
            }
        }
    }


    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_near, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InitMap();
        InitListener();

    }

    private void InitListener() {
        // Must run after binding, because mServiceList and mServiceGroup are bound fields. The
        // adapter starts with the still-empty shared list.
        mAdapter = new MapAdapter(getActivity(), list);
        mServiceList.setAdapter(mAdapter);

        mServiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clears all four highlights first, so only the newly checked button ends up
                // highlighted.
                ResetState();
                switch (checkedId) {
                    case R.id.map_social:
                        StartPoiSearch(0);
                        setBackbround(mMapSocial);
                        break;
                    case R.id.map_hospital:
                        StartPoiSearch(1);
                        setBackbround(mMapHospital);
                        break;
                    case R.id.map_pharmacy:
                        StartPoiSearch(2);
                        setBackbround(mMapPharmacy);
                        break;
                    case R.id.map_bank:
                        StartPoiSearch(3);
                        setBackbround(mMapBank);
                        break;
                }
            }
        });
    }

    /**
     * Returns all four category buttons to a transparent background and black text.
     */
    private void ResetState() {
        mMapSocial.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        mMapPharmacy.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        mMapHospital.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        mMapBank.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));

        mMapSocial.setTextColor(getActivity().getResources().getColor(R.color.black));
        mMapPharmacy.setTextColor(getActivity().getResources().getColor(R.color.black));
        mMapHospital.setTextColor(getActivity().getResources().getColor(R.color.black));
        mMapBank.setTextColor(getActivity().getResources().getColor(R.color.black));
    }

    /**
     * Marks one button as selected with the indoorbg_color background and blue_color text.
     */
    private void setBackbround(RadioButton mRadioButton) {
        mRadioButton.setBackgroundColor(getActivity().getResources().getColor(R.color.indoorbg_color));
        mRadioButton.setTextColor(getActivity().getResources().getColor(R.color.blue_color));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location updates are stopped and the search object destroyed before ButterKnife.unbind.
        // Otherwise a late callback could reach views after their fields are cleared.
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mPoiSearch.destroy();
        ButterKnife.unbind(this);
    }

    /**
     * 启动Poi搜索
     */
    private void StartPoiSearch(int position) {
        // Searches around center, which stays null until the first location fix; until then only
        // the position is kept, and the fix starts its search. Results come back through
        // onGetPoiResult, nearest first, with up to 50 per page.
        searchPosition = position;
        if (center == null) {
            return;
        }
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().
                keyword(mapList.get(position)).location(center).radius(3000).
                pageCapacity(50).sortType(PoiSortType.distance_from_near_to_far);
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Only the first successful fix sets center and starts the search of the kind chosen so
            // far (index 0 unless a button was tapped). A failed fix leaves isFirstLoc set; once
            // cleared it is never set back, so later fixes are ignored and center does not move.
            int type = location.getLocType();
            // Accepts only GPS, network or offline fix types. Any other type, such as an error
            // code, is skipped without clearing isFirstLoc, so the next 3000 ms report gets
            // another try.
            if (isFirstLoc && (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                    || type == BDLocation.TypeOffLineLocation)) {
                isFirstLoc = false;
                center = new LatLng(location.getLatitude(), location.getLongitude());
                Log.d("LCX", "Latitude:" + location.getLatitude() + "Longitude" + location.getLongitude());
                // Shows the address that setIsNeedAddress(true) asked for. This runs once, at the
                // first accepted fix.
                mLocationText.setText(location.getAddrStr());
                //开始POi搜索
                StartPoiSearch(searchPosition);

            }

        }
    }

}
