/*
 * Plain holder for one shipment lookup result: waybill number, carrier code, a numeric state, a
 * failure reason, a success flag, a name and a list of LogisticsTrack entries. The field names
 * start with capitals while the accessors follow usual bean names, so binding by field name sees
 * spellings like LogisticCode and binding by accessor sees logisticCode.
 */
package com.cydefen.entity;

import java.util.List;

public class Logistics {

    private String LogisticCode;  //运单编号
    private String ShipperCode;   //快递公司编码
    /**
     * State and Success are boxed, so they stay null until set instead of defaulting to 0 or
     * false.
     */
    private Integer State;      //物流状态
    private String Reason;        //失败原因
    /**
     * getTraces returns this stored list itself and setTraces keeps the caller's list, so changes
     * made through either reference affect this object.
     */
    private List<LogisticsTrack> Traces; //物流路径信息
    private String name;
    private Boolean Success;       //成功与否

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        State = state;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setSuccess(Boolean success) {
        Success = success;
    }

    public List<LogisticsTrack> getTraces() {
        return Traces;
    }

    public void setTraces(List<LogisticsTrack> traces) {
        Traces = traces;
    }
}
