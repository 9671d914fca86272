/*
 * A two-column picker for town and village under a district whose id arrives in the intent extras
 * under districtId. Towns for that id load on start. Tapping a town clears any earlier village
 * choice, hides the confirm text and fetches that town's villages. Tapping a village records its
 * name and id and shows the confirm text. Confirming sends town, village and villageId in a bundle
 * to MyQuit with result code 103.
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
public class AddrTownSelectorActivity extends BActivity {
    @BindView(R.id.addr_recyelerview_town)
    RecyclerView rlv_town;
    @BindView(R.id.addr_recyelerview_village)
    RecyclerView rlv_village;

    private final int RESULT_CODE = 103;
    List<ProvinceCityDistrictBean> beans_town = new ArrayList<>();
    List<ProvinceCityDistrictBean> beans_village =  new ArrayList<>();
    AddrProvinceAdapter adapter_town;
    AddrProvinceAdapter adapter_village;
    /**
     * Unlike the city picker, the load callbacks never preset these; they change only when a row
     * is tapped.
     */
    private String StrTown = "";
    private String StrVillage = "";
    /**
     * district_id stays empty when there are no extras, and becomes null if the extras lack the
     * districtId key.
     */
    private String district_id = "",village_id = "";
    Bundle bundle;

    @Override
    protected int getLayout() {
        return R.layout.activity_addr_town_selector;
    }

    @Override
    protected void initView() {
        setTitle("选择地址", true, true);
        getMenuText().setVisibility(View.GONE);
        getMenuText().setText("确定");
        getMenuText().setTextColor(getResources().getColor(R.color.color_1BC083));
        getMenuText().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("town",StrTown);
            bundle.putString("village",StrVillage);
            bundle.putString("villageId",village_id);
            new MyQuit(this, RESULT_CODE,bundle);
        });
        // getTowns reads district_id, so this must be set before initData starts the town request.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            district_id = bundle.getString("districtId");
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_town.setLayoutManager(linearLayoutManager2);
        // Column type 4 marks towns; the village adapter below uses 5.
        adapter_town = new AddrProvinceAdapter(R.layout.item_addr_layout, beans_town, this, 4);
        rlv_town.setAdapter(adapter_town);
        adapter_town.setOnItemClickListener((adapter, view, position) -> {
            StrTown = beans_town.get(position).getTownName();
            // Clearing the village here keeps a village from the previous town from being returned
            // with the newly tapped town.
            StrVillage = "";
            village_id = "";
            getMenuText().setVisibility(View.GONE);
            adapter_town.setIndex(position);
            getVillage(beans_town.get(position).getTownId());
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_village.setLayoutManager(linearLayoutManager3);
        adapter_village = new AddrProvinceAdapter(R.layout.item_addr_layout, beans_village, this, 5);
        rlv_village.setAdapter(adapter_village);
        adapter_village.setOnItemClickListener((adapter, view, position) -> {
            StrVillage = beans_village.get(position).getVillageName();
            village_id = beans_village.get(position).getVillageId();
            adapter_village.setIndex(position);
            getMenuText().setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {
        getTowns();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取街道
     */
    private void getTowns() {
        MineModel.getTown(district_id, new BaseObserver<BaseEntry<List<ProvinceCityDistrictBean>>>(this) {

            @Override
            protected void onSuccess(BaseEntry<List<ProvinceCityDistrictBean>> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    // The town list goes to the adapter without any emptiness check, unlike the
                    // village list.
                    beans_town = baseEntry.getData();
                    adapter_town.setNewData(beans_town);
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {

            }
        });
    }

    /**
     * 获取村庄
     * @param townId
     */
    private void getVillage(String townId) {
        MineModel.getVillage(townId, new BaseObserver<BaseEntry<List<ProvinceCityDistrictBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<ProvinceCityDistrictBean>> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    beans_village = baseEntry.getData();
                    // An empty or null village list hides the column and leaves the adapter's
                    // earlier rows in place, unseen.
                    if (beans_village != null && beans_village.size() > 0){
                        adapter_village.setNewData(beans_village);
                        rlv_village.setVisibility(View.VISIBLE);
                    }else {
                        rlv_village.setVisibility(View.GONE);
                    }
                } else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {

            }
        });
    }


}
