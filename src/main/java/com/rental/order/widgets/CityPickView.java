/*
 * A bottom popup that leads the user through picking a province, then a city, then an area from
 * CityDataManager's city data, and reports the choice through OnCitySelectListener. One
 * RecyclerView shows the current level's entries, while a tab strip shows the path picked so far
 * and ends in a "请选择" placeholder tab. A click stores the name and code, loads the next level's
 * list and adds a tab, and tapping an earlier tab goes back to that level. The pick ends at the
 * area, or at the city when it has no areas; the popup then sends a SelectedLocation and
 * dismisses.
 */
package com.rental.order.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.rental.leasehold_base.model.AreaListBean;
import com.rental.leasehold_base.model.CityListBean;
import com.rental.leasehold_base.model.CityResponse;
import com.rental.order.R;
import com.rental.order.adapter.CityPickAdapter;

import app.util.CityDataManager;
import app.order.model.ItemCount;
import app.order.item.TextItem;

import java.util.ArrayList;
import java.util.List;

public class CityPickView extends BottomPopupView
{

    /**
     * Levels of the pick; level holds one of these, and showLevel position n corresponds to level
     * n+1.
     */
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_AREA = 3;

    private CityPickAdapter adapter;
    private CommonTabLayout tabLayout;

    /**
     * Mirrors the tabs on screen: the picked names in order, then one placeholder while a level is
     * still open.
     */
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * Holds LEVEL_PROVINCE, LEVEL_CITY or LEVEL_AREA for the list now shown.
     */
    private int level = LEVEL_PROVINCE;
    private int provinceCode;
    private String selectedProvinceName = "";
    private int cityCode;
    private String selectedCityName = "";
    private int areaCode;
    private String selectedAreaName = "";
    /**
     * The whole province list, read once in onCreate; cityList and areaList are the children of
     * the last clicked province and city.
     */
    private List<CityResponse> cityResponses;
    private List<CityListBean> cityList;
    private List<AreaListBean> areaList;
    /**
     * Rows shown in the list, rebuilt on every level change in the same order as their source
     * list.
     */
    private List<ItemCount> dataList = new ArrayList<>();
    private RecyclerView dataRecycler;

    public interface OnCitySelectListener
    {
        void onSelect(SelectedLocation location);
    }
    private OnCitySelectListener selectListener;
    private SelectedLocation result;

    public CityPickView(@NonNull Context context)
    {
        super(context);
    }

    private void setupList()
    {
        adapter = new CityPickAdapter(R.layout.yl_o_item_pick_city);


        dataRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dataRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Name and code come from the adapter row, while the child list is taken from the
                // source list by the same position; this works because dataList is filled in
                // source order.
                String name  = CityPickView.this.adapter.getData().get(position).getName();
                int code  = CityPickView.this.adapter.getData().get(position).getCode();
                if(level == LEVEL_PROVINCE)
                {

                    selectedProvinceName = name;
                    provinceCode = code;
                    // Example: clicking row 2 at the first level picks cityResponses.get(2) and
                    // shows its cities, and the tabs go from [请选择] to [that province, 请选择].
                    cityList = cityResponses.get(position).getCityList();
                    setAdapterCityData(selectedProvinceName);
                }else if(level == LEVEL_CITY)
                {
                    selectedCityName = name;
                    cityCode = code;
                    // areaList comes from the clicked city, and its size decides whether a third
                    // level is shown.
                    areaList = cityList.get(position).getAreaList();
                    // With no third-level entries the pick ends here, with an empty area name and
                    // an area code of 0.
                    if(areaList.size() > 0)
                    {
                        setAdapterCityData(selectedCityName);

                    } else
                    {
                        // Returning here skips the tab refresh below, since the popup closes right
                        // after.
                        CityPickView.this.tabItems.add(CityPickView.this.tabItems.size() - 1,new TextItem(selectedCityName));

                        if(CityPickView.this.selectListener != null)
                        {
                            result = new SelectedLocation();
                            result.setProvinceName(selectedProvinceName);
                            result.setCityName(selectedCityName);
                            result.setAreaName("");
                            result.setProvinceCode(provinceCode);
                            result.setCityCode(cityCode);
                            result.setAreaCode(0);
                            selectListener.onSelect(result);
                        }


                        dismiss();
                        return;

                    }
                }else
                {
                    selectedAreaName = name;
                    areaCode = code;
                    // replace the trailing "please select" tab with the chosen name
                    CityPickView.this.tabItems.add(CityPickView.this.tabItems.size() - 1,new TextItem(selectedAreaName));
                    CityPickView.this.tabItems.remove(CityPickView.this.tabItems.size() - 1);


                    // The listener is optional; without one the popup still closes.
                    if(CityPickView.this.selectListener != null)
                    {
                        result = new SelectedLocation();
                        result.setProvinceName(selectedProvinceName);
                        result.setCityName(selectedCityName);
                        result.setAreaName(selectedAreaName);
                        result.setProvinceCode(provinceCode);
                        result.setCityCode(cityCode);
                        result.setAreaCode(areaCode);
                        selectListener.onSelect(result);
                    }


                    // No return follows, so the tab refresh below still runs on the closing popup.
                    dismiss();
                }

                // Pushes the tabItems just rebuilt by setAdapterCityData or by the area branch to
                // the tab strip, and selects the last tab, which is the placeholder while a level
                // is still open.
                CityPickView.this.tabLayout.setTabData(CityPickView.this.tabItems);
                CityPickView.this.tabLayout.setCurrentTab(tabItems.size() - 1);

            }
        });



        // Shows the provinces and resets the tabs to the single placeholder; adapter and
        // cityResponses must already be set before this call.
        showLevel(0);
    }

    /**
     * position is the tab index: 0 for the first level, 1 for the second, 2 for the third. Tabs
     * before position are kept and a placeholder is appended, so later selections vanish from the
     * tabs while the selected name and code fields keep their old values. Cases 1 and 2 reuse
     * cityList and areaList from the last click.
     */
    private void showLevel(int position)
    {
        dataList.clear();
        List<CustomTabEntity> newTabItems = new ArrayList<>();
        switch (position)
        {
            case 0:
                for(CityResponse response : cityResponses)
                {
                    dataList.add(new ItemCount(response.getName(),response.getCode()));
                }
                newTabItems.add(new TextItem("请选择"));
                // level is reset so that the next click is handled as a province pick.
                this.level = LEVEL_PROVINCE;
                break;
            case 1:
                for(CityListBean citys : cityList)
                {
                    dataList.add(new ItemCount(citys.getName(),citys.getCode()));
                }
                newTabItems.add(tabItems.get(0));
                newTabItems.add(new TextItem("请选择"));
                this.level = LEVEL_CITY;
                break;
            case 2:
                for(AreaListBean areas : areaList)
                {
                    dataList.add(new ItemCount(areas.getName(),areas.getCode()));
                }
                newTabItems.add(tabItems.get(0));
                newTabItems.add(tabItems.get(1));
                newTabItems.add(new TextItem("请选择"));
                this.level = LEVEL_AREA;
                break;
            default:
                break;
        }

        tabItems.clear();
        this.tabItems.addAll(newTabItems);

        tabLayout.setTabData(tabItems);
        tabLayout.setCurrentTab(tabItems.size() - 1);

        adapter.setList(dataList);
    }

    /**
     * Moves one level deeper after a click: it fills dataList with the children of the entry just
     * chosen and rebuilds tabItems with selectedName followed by a new placeholder. It only
     * updates tabItems; the caller pushes them to the tab strip.
     */
    private void setAdapterCityData(String selectedName)
    {

        List<CustomTabEntity> newTabItems = new ArrayList<>();
        dataList.clear();

        if(this.level == LEVEL_PROVINCE)
        {
            for(CityListBean citys : cityList)
            {
                dataList.add(new ItemCount(citys.getName(),citys.getCode()));
            }

            // At the first level the tabs are rebuilt from scratch, so the province name becomes
            // tab 0.
            newTabItems.add(new TextItem(selectedName));

            newTabItems.add(new TextItem("请选择"));
            this.level = LEVEL_CITY;
        }else if(this.level == LEVEL_CITY)
        {
            for(AreaListBean areas : areaList)
            {
                dataList.add(new ItemCount(areas.getName(),areas.getCode()));
            }

            // tabItems.get(0) is the province tab kept from the previous step.
            newTabItems.add(tabItems.get(0));

            newTabItems.add(new TextItem(selectedName));

            newTabItems.add(new TextItem("请选择"));

            // From now on the next click takes the final, area branch of the item listener.
            this.level = LEVEL_AREA;
        }


        tabItems.clear();
        tabItems.addAll(newTabItems);

        adapter.setList(dataList);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Starts the tab strip with the single placeholder for the province level.
        tabItems.add(new TextItem("请选择"));

        tabLayout = findViewById(R.id.tabLayout);
        dataRecycler = findViewById(R.id.dataRcv);
        tabLayout.setTabData(tabItems);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // Selecting or reselecting tab n rebuilds level n, because showLevel's position
                // matches the tab index.
                showLevel(position);
            }

            @Override
            public void onTabReselect(int position)
            {
                showLevel(position);
            }
        });


        findViewById(R.id.close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing this way dismisses without calling the listener.
                dismiss();
            }
        });

        // cityResponses must be set before setupList, whose showLevel(0) iterates over it.
        CityDataManager.getInstance().loadCityData();
        cityResponses = CityDataManager.getInstance().getCityData();

        setupList();

    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.yl_o_view_location_pick2;
    }

    /**
     * 回调选中结果
     */
    public void setSelectCompleteListener(OnCitySelectListener l)
    {
        // The latest listener replaces any earlier one; it must be set before the user finishes a
        // pick.
        this.selectListener = l;
    }

    /**
     * The picked province, city and area, by name and by code.
     */
    public static class SelectedLocation
    {
        /**
         * Names start as empty strings rather than null.
         */
        private String provinceName = "";
        private String cityName = "";
        private String areaName = "";
        private int provinceCode;
        private int cityCode;
        private int areaCode;

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public String getAreaName()
        {
            return areaName;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
