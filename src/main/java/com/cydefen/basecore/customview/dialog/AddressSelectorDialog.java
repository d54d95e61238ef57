/*
 * Shows a three-level cascading picker of province, city and district, built from a nested
 * BasicAddress list passed under the "address" argument, and reports the chosen names and ids to a
 * listener. initData fills all three wheels and starts each at its first entry. The wheel
 * listeners installed in createView then replace the lower lists whenever a higher wheel settles,
 * and reset each lower level to its first item. The id fields, cityList, districtList and
 * selectedDistrictIndex hold the current choice, and confirm reads it.
 */
package com.cydefen.basecore.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.customview.WheelView;
import com.cydefen.basecore.databinding.DialogAddressSelectorBinding;
import com.cydefen.entity.BasicAddress;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class AddressSelectorDialog extends BaseDialogFragment2 {

    private DialogAddressSelectorBinding binding;
    public OnAddressSelectedListener listener;
    /**
     * cityList holds the children of the current province and districtList those of the current
     * city; both are replaced, not edited, when a higher wheel changes.
     */
    private List<BasicAddress> provinceList;
    private List<BasicAddress> cityList;

    private int provinceId;
    private int cityId;

    /**
     * Index into districtList set by the district wheel and reset to 0 whenever districtList is
     * replaced; confirm reads the district name through it instead of asking the wheel.
     */
    private int selectedDistrictIndex;
    private int districtId;
    private List<BasicAddress> districtList;

    /**
     * The generated factory calls this empty constructor and then injects members.
     */
    @Inject
    public AddressSelectorDialog() {
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAddressSelectorBinding.inflate(inflater, container, false);
        binding.setDialog(this);
        setupWheelListeners();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Requires non-null arguments; without an "address" list the wheels stay empty. A list
        // that is present needs at least one province, a city under the first province and a
        // district under that city, or get(0) throws.
        List<BasicAddress> list = getArguments().getParcelableArrayList("address");
        if (list != null) {
            provinceList = list;
            cityList = provinceList.get(0).getModelList();
            districtList = cityList.get(0).getModelList();
            binding.provinceWheel.refreshData(toNameList(provinceList));
            binding.provinceWheel.setDefault(0);


            binding.cityWheel.setData(toNameList(cityList));
            binding.cityWheel.setDefault(0);

            binding.areaWheel.setData(toNameList(districtList));
            binding.areaWheel.setDefault(0);

            // The ids start at the first entry of each level, so confirm reports a full choice
            // even if no wheel is moved.
            provinceId = provinceList.get(0).getId();
            cityId = cityList.get(0).getId();
            districtId = districtList.get(0).getId();
        }
    }


    public void cancel() {
        dismiss();
    }
    public void confirm() {
        if (listener != null) {
            // Province and city names come from the wheels' current positions, the district name
            // from selectedDistrictIndex, and the ids from the fields; the dialog is not dismissed
            // here, and with no listener nothing happens.
            listener.onAddressSelected(provinceList.get(binding.provinceWheel.getSelected()).getAddressname(), cityList.get(binding.cityWheel.getSelected()).getAddressname(), districtList.get(selectedDistrictIndex).getAddressname(), provinceId, cityId, districtId);
        }
    }


    private void setupWheelListeners() {
        binding.provinceWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onItemSelected(int position, String s) {
                // Selecting the province at position 2 loads that province's cities, takes the
                // first city's districts, and resets cityId, districtId and selectedDistrictIndex
                // to those first entries.
                BasicAddress item = provinceList.get(position);
                provinceId = item.getId();
                cityList = item.getModelList();
                districtList = cityList.get(0).getModelList();

                cityId = cityList.get(0).getId();
                districtId = districtList.get(0).getId();
                selectedDistrictIndex = 0;

                // Posting runs the wheel reload after this selection callback returns, not from
                // inside it.
                binding.cityWheel.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cityWheel.refreshData(toNameList(cityList));
                        binding.areaWheel.refreshData(toNameList(districtList));
                        binding.cityWheel.setDefault(0);
                        binding.areaWheel.setDefault(0);
                    }
                });
            }

            @Override
            public void onItemScrolled(int position, String s) {
            }
        });


        binding.cityWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onItemSelected(int position, String s) {
                // Same cascade one level down; the city at this position must have at least one
                // district.
                districtList = cityList.get(position).getModelList();
                cityId = cityList.get(position).getId();
                districtId = districtList.get(0).getId();
                selectedDistrictIndex = 0;
                binding.areaWheel.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.areaWheel.refreshData(toNameList(districtList));
                        binding.areaWheel.setDefault(0);
                    }
                });
            }

            @Override
            public void onItemScrolled(int position, String s) {
            }
        });

        binding.areaWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onItemSelected(int position, String s) {
                districtId = districtList.get(position).getId();
                selectedDistrictIndex = position;
            }

            @Override
            public void onItemScrolled(int position, String s) {
            }
        });

    }


    /**
     * Keeps list order, so wheel index i names list entry i; an empty list gives an empty name
     * list.
     */
    private ArrayList<String> toNameList(List<BasicAddress> es) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < es.size(); i++) {
            list.add(es.get(i).getAddressname());
        }
        return list;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnAddressSelectedListener{
        void onAddressSelected(String provinceName, String cityName, String districtName, int provinceId, int cityId, int districtId);
    }

}
