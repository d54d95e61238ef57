/*
 * Plain mutable holder pairing an int flag with two phone strings, each with its own double value
 * (aphone with abv, bphone with bbv), and no logic beyond getters and setters.
 */
package com.cydefen.entity;

public class AgentPerformance {
    /**
     * None of these fields is checked, so an object that is never set reads flag 0, null phones
     * and 0.0 values.
     */
    private int flag;
    private String aphone;
    private double abv;
    private String bphone;
    private double bbv;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getAphone() {
        return aphone;
    }

    public void setAphone(String aphone) {
        this.aphone = aphone;
    }

    public double getAbv() {
        return abv;
    }

    public void setAbv(double abv) {
        this.abv = abv;
    }

    public String getBphone() {
        return bphone;
    }

    public void setBphone(String bphone) {
        this.bphone = bphone;
    }

    public double getBbv() {
        return bbv;
    }

    public void setBbv(double bbv) {
        this.bbv = bbv;
    }
}
