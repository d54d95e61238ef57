package com.cydefen.alpha.modules.area;

import com.basecore.base.BaseMarker;
import com.basecore.base.LifecycleView;
import com.cydefen.entity.Area;

import java.util.List;

public interface AreaContract {


    /**
     * View side of the picker. showAreas gets the list for one level.
     */
    interface AreaContractView extends LifecycleView {


        void showAreas(List<Area> areaList);
    }

    interface AreaContractPresenter extends BaseMarker {



    }
}
