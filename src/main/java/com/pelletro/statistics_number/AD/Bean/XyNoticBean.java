/*
 * Plain mutable holder for a set of string ad identifiers in a G_ group and a T_ group, plus an
 * integer ad type and notice id, notice time and upload version strings. Every getter returns its
 * field as stored and every setter overwrites it, with no validation or defaults beyond Java's own
 * null and 0.
 */
package com.pelletro.statistics_number.AD.Bean;

public class XyNoticBean {

    /**
     * Seven G_ strings: an app id, a splash id and five numbered reward video ids. Any field never
     * set stays null, and its getter then returns null.
     */
    private String G_APPID;
    private String G_SPLASH_ID;
    private String G_REWARD_VIDEO_ID1;
    private String G_REWARD_VIDEO_ID2;
    private String G_REWARD_VIDEO_ID3;
    private String G_REWARD_VIDEO_ID4;
    private String G_REWARD_VIDEO_ID5;
    /**
     * The T_ group repeats the G_ layout and adds two numbered full video ids. Its reward ids use
     * the same 1 to 5 numbering as the ADSDK getters that TouTiaoRewardVideoActivity reads its
     * slot ids from.
     */
    private String T_APPID;
    private String T_SPLASH_ID;
    private String T_FULL_VIDEO01;
    private String T_FULL_VIDEO02;
    private String T_REWARD_VIDEO_ID1;
    private String T_REWARD_VIDEO_ID2;
    private String T_REWARD_VIDEO_ID3;

    private String T_REWARD_VIDEO_ID4;
    private String T_REWARD_VIDEO_ID5;

    /**
     * A primitive, so it reads 0 until set, while the String fields read null.
     */
    private int AdType;
    /**
     * Notice id, time and upload version are kept as raw strings, with no parsing or format check
     * on set or get.
     */
    private String noticID;
    private String noticTime;
    private String uploadVersion;

    public String getNoticID() {
        return noticID;
    }

    public void setNoticID(String noticID) {
        this.noticID = noticID;
    }

    public String getNoticTime() {
        return noticTime;
    }

    public void setNoticTime(String noticTime) {
        this.noticTime = noticTime;
    }

    public String getUploadVersion() {
        return uploadVersion;
    }

    public void setUploadVersion(String uploadVersion) {
        this.uploadVersion = uploadVersion;
    }

    public int getAdType() {
        return AdType;
    }

    /**
     * The field name is capitalised, so the parameter adType does not shadow it and no this.
     * prefix is needed.
     */
    public void setAdType(int adType) {
        AdType = adType;
    }



    public String getT_APPID() {
        return T_APPID;
    }

    public void setT_APPID(String t_APPID) {
        T_APPID = t_APPID;
    }

    public String getT_SPLASH_ID() {
        return T_SPLASH_ID;
    }

    public void setT_SPLASH_ID(String t_SPLASH_ID) {
        T_SPLASH_ID = t_SPLASH_ID;
    }

    public String getT_FULL_VIDEO01() {
        return T_FULL_VIDEO01;
    }

    public void setT_FULL_VIDEO01(String t_FULL_VIDEO01) {
        T_FULL_VIDEO01 = t_FULL_VIDEO01;
    }

    public String getT_FULL_VIDEO02() {
        return T_FULL_VIDEO02;
    }

    public void setT_FULL_VIDEO02(String t_FULL_VIDEO02) {
        T_FULL_VIDEO02 = t_FULL_VIDEO02;
    }

    public String getT_REWARD_VIDEO_ID1() {
        return T_REWARD_VIDEO_ID1;
    }

    public void setT_REWARD_VIDEO_ID1(String t_REWARD_VIDEO_ID1) {
        T_REWARD_VIDEO_ID1 = t_REWARD_VIDEO_ID1;
    }

    public String getT_REWARD_VIDEO_ID2() {
        return T_REWARD_VIDEO_ID2;
    }

    public void setT_REWARD_VIDEO_ID2(String t_REWARD_VIDEO_ID2) {
        T_REWARD_VIDEO_ID2 = t_REWARD_VIDEO_ID2;
    }

    public String getT_REWARD_VIDEO_ID3() {
        return T_REWARD_VIDEO_ID3;
    }

    public void setT_REWARD_VIDEO_ID3(String t_REWARD_VIDEO_ID3) {
        T_REWARD_VIDEO_ID3 = t_REWARD_VIDEO_ID3;
    }

    public String getT_REWARD_VIDEO_ID4() {
        return T_REWARD_VIDEO_ID4;
    }

    public void setT_REWARD_VIDEO_ID4(String t_REWARD_VIDEO_ID4) {
        T_REWARD_VIDEO_ID4 = t_REWARD_VIDEO_ID4;
    }

    public String getT_REWARD_VIDEO_ID5() {
        return T_REWARD_VIDEO_ID5;
    }

    public void setT_REWARD_VIDEO_ID5(String t_REWARD_VIDEO_ID5) {
        T_REWARD_VIDEO_ID5 = t_REWARD_VIDEO_ID5;
    }



    public String getG_APPID() {
        return G_APPID;
    }

    public void setG_APPID(String g_APPID) {
        G_APPID = g_APPID;
    }

    public String getG_SPLASH_ID() {
        return G_SPLASH_ID;
    }

    public void setG_SPLASH_ID(String g_SPLASH_ID) {
        G_SPLASH_ID = g_SPLASH_ID;
    }

    public String getG_REWARD_VIDEO_ID1() {
        return G_REWARD_VIDEO_ID1;
    }

    public void setG_REWARD_VIDEO_ID1(String g_REWARD_VIDEO_ID1) {
        G_REWARD_VIDEO_ID1 = g_REWARD_VIDEO_ID1;
    }

    public String getG_REWARD_VIDEO_ID2() {
        return G_REWARD_VIDEO_ID2;
    }

    public void setG_REWARD_VIDEO_ID2(String g_REWARD_VIDEO_ID2) {
        G_REWARD_VIDEO_ID2 = g_REWARD_VIDEO_ID2;
    }

    public String getG_REWARD_VIDEO_ID3() {
        return G_REWARD_VIDEO_ID3;
    }

    public void setG_REWARD_VIDEO_ID3(String g_REWARD_VIDEO_ID3) {
        G_REWARD_VIDEO_ID3 = g_REWARD_VIDEO_ID3;
    }

    public String getG_REWARD_VIDEO_ID4() {
        return G_REWARD_VIDEO_ID4;
    }

    public void setG_REWARD_VIDEO_ID4(String g_REWARD_VIDEO_ID4) {
        G_REWARD_VIDEO_ID4 = g_REWARD_VIDEO_ID4;
    }

    public String getG_REWARD_VIDEO_ID5() {
        return G_REWARD_VIDEO_ID5;
    }

    public void setG_REWARD_VIDEO_ID5(String g_REWARD_VIDEO_ID5) {
        G_REWARD_VIDEO_ID5 = g_REWARD_VIDEO_ID5;
    }
}
