/*
 * A three-column picker for province, city and district. Provinces load on start. Tapping a
 * province fetches its cities, tapping a city fetches its districts, and each tap highlights its
 * row through the adapter's setIndex. The chosen names and the district id are kept in fields.
 * Once a district is tapped, the confirm menu text appears and sends them in a bundle to MyQuit
 * with result code 102. Tapping a province or city hides the confirm text again, so confirming
 * needs a district picked under the current city.
 */
package com.zensatia.purchaser.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.adapter.AddrProvinceAdapter;
import com.zensatia.purchaser.mine.bean.ProvinceCityDistrictBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AddrCitySelectorActivity extends BActivity {
    @BindView(R.id.addr_recyelerview_province)
    RecyclerView rlv_province;
    @BindView(R.id.addr_recyelerview_city)
    RecyclerView rlv_city;
    @BindView(R.id.addr_recyelerview_district)
    RecyclerView rlv_district;

    /**
     * Result code passed to MyQuit with the chosen address bundle.
     */
    private final int RESULT_CODE = 102;
    List<ProvinceCityDistrictBean> beans_province = new ArrayList<>();
    List<ProvinceCityDistrictBean> beans_city =  new ArrayList<>();
    List<ProvinceCityDistrictBean> beans_district =  new ArrayList<>();

    AddrProvinceAdapter addrProvinceAdapter;
    AddrProvinceAdapter addrCityAdapter;
    AddrProvinceAdapter addrDistrictAdapter;
    /**
     * Selected names; the load callbacks also preset each one to the first entry of the list they
     * just loaded.
     */
    private String StrProvince = "";
    private String StrCity = "";
    private String StrDistrict = "";
    /**
     * Returned under the key districtId. It is set only by tapping a district row, never by the
     * load callbacks.
     */
    private String districtId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_addr_selector;
    }

    @Override
    protected void initView() {
        setTitle("选择地址", true, true);
        // Hidden until a district row is tapped.
        getMenuText().setVisibility(View.GONE);
        getMenuText().setText("确定");
        getMenuText().setTextColor(getResources().getColor(R.color.color_1BC083));
        getMenuText().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("province",StrProvince);
            bundle.putString("city",StrCity);
            bundle.putString("district",StrDistrict);
            bundle.putString("districtId",districtId);
            new MyQuit(this, RESULT_CODE,bundle);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_province.setLayoutManager(linearLayoutManager);
        // One adapter class serves all three columns; only the last argument differs: 1 province,
        // 2 city, 3 district.
        addrProvinceAdapter = new AddrProvinceAdapter(R.layout.item_addr_layout, beans_province, this, 1);
        rlv_province.setAdapter(addrProvinceAdapter);
        addrProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks read from the field rather than the adapter, so each load callback must hand
            // setNewData the same list it stores in the field.
            StrProvince = beans_province.get(position).getProvinceName();
            getMenuText().setVisibility(View.GONE);
            addrProvinceAdapter.setIndex(position);
            getCity(beans_province.get(position).getProvinceId());
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_city.setLayoutManager(linearLayoutManager2);
        addrCityAdapter = new AddrProvinceAdapter(R.layout.item_addr_layout, beans_city, this, 2);
        rlv_city.setAdapter(addrCityAdapter);
        addrCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            StrCity = beans_city.get(position).getCityName();
            getMenuText().setVisibility(View.GONE);
            addrCityAdapter.setIndex(position);
            getDistrict(beans_city.get(position).getCityId());
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_district.setLayoutManager(linearLayoutManager3);
        addrDistrictAdapter = new AddrProvinceAdapter(R.layout.item_addr_layout, beans_district, this, 3);
        rlv_district.setAdapter(addrDistrictAdapter);
        addrDistrictAdapter.setOnItemClickListener((adapter, view, position) -> {
            StrDistrict = beans_district.get(position).getDistrictName();
            // The only place districtId is set, which is why confirm is shown only from here.
            districtId = beans_district.get(position).getDistrictId();
            addrDistrictAdapter.setIndex(position);
            getMenuText().setVisibility(View.VISIBLE);
        });


    }

    @Override
    protected void initData() {
        getProvince();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取省份
     */
    private void getProvince() {
        MineModel.getProvince(new BaseObserver<BaseEntry<List<ProvinceCityDistrictBean>>>(this) {

            @Override
            protected void onSuccess(BaseEntry<List<ProvinceCityDistrictBean>> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    // The field is replaced by the response list, so the click listener indexes
                    // the same list the adapter now shows.
                    beans_province = baseEntry.getData();
                    if (beans_province!=null&&beans_province.size()>0){
                        StrProvince = beans_province.get(0).getProvinceName();
                        // A null or empty province list hides the city column; nothing else in
                        // this class makes it visible again.
                        rlv_city.setVisibility(View.VISIBLE);
                    }else {
                        rlv_city.setVisibility(View.GONE);
                    }
                    addrProvinceAdapter.setNewData(beans_province);
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                // Failures are only printed; every column keeps its previous contents.
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取城市
     *
     * @param provinceId
     */
    private void getCity(final String provinceId) {
        MineModel.getCity(provinceId, new BaseObserver<BaseEntry<List<ProvinceCityDistrictBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<ProvinceCityDistrictBean>> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    beans_city = baseEntry.getData();
                    if (beans_city!=null&&beans_city.size()>0){
                        // Unlike the other two levels, the city column is updated and never
                        // hidden, even for an empty result.
                        StrCity = beans_city.get(0).getCityName();
                    }
                    addrCityAdapter.setNewData(beans_city);
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取地区
     * @param cityId
     */
    private void getDistrict(final String cityId) {
        MineModel.getDistrict(cityId, new BaseObserver<BaseEntry<List<ProvinceCityDistrictBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<ProvinceCityDistrictBean>> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    beans_district = baseEntry.getData();
                    if (beans_district!=null&&beans_district.size()>0){
                        // Only a non-empty district list reaches the adapter; an empty or null
                        // result hides the district column instead.
                        StrDistrict = beans_district.get(0).getDistrictName();
                        addrDistrictAdapter.setNewData(beans_district);
                        rlv_district.setVisibility(View.VISIBLE);
                    }else {
                        rlv_district.setVisibility(View.GONE);
                    }
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }


}
