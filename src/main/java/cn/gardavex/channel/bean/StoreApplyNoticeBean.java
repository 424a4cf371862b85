/*
 * Holds one response object: a BaseBean subclass wrapping a DataBean record of twenty-four String
 * fields, each reached through a plain getter and setter. setData stores the record and getData
 * returns it; within the record every setter stores its argument and every getter returns it
 * unchanged. No field is computed from another, and no accessor checks for null, empty text or
 * format.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class StoreApplyNoticeBean extends BaseBean {

    /**
     * Null until setData is called, so every read through getData must allow for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record needs no enclosing StoreApplyNoticeBean instance.
     */
    public static class DataBean {

        private String id;
        private String bmfzrenid;
        private String jjgs_bumenid;
        private String yyzhizhao;
        /**
         * Two separate String fields rather than a list, so supporting more values would mean
         * adding fields and accessors.
         */
        private String photo1;
        private String photo2;
        private String mddianhua;
        /**
         * Independent of area_name; nothing here keeps the two consistent.
         */
        private String area;
        private String address;
        private String weihurenid;
        private String xzqming;
        private String yq_username;
        private String yq_dianhua;
        private String bmming;
        private String city_name;
        private String gs_name;
        private String area_name;
        private String username;
        private String dianhua;
        /**
         * Named desc but an ordinary field; the accessors treat it like every other String here.
         */
        private String desc;
        private String shenpiren_dianhua;
        private String shenpiren_name;
        /**
         * Raw text with no parsing, so ordering or formatting by time has to happen in the caller.
         */
        private String shenpi_time;

        /**
         * Declared after the other fields and given the first accessors; declaration order makes
         * no difference to Java or to these accessors.
         */
        private String zhuangtai;

        /**
         * Returns a String, so any check against particular values is a text comparison done by
         * the caller.
         */
        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBmfzrenid() {
            return bmfzrenid;
        }

        public void setBmfzrenid(String bmfzrenid) {
            this.bmfzrenid = bmfzrenid;
        }

        public String getJjgs_bumenid() {
            return jjgs_bumenid;
        }

        public void setJjgs_bumenid(String jjgs_bumenid) {
            this.jjgs_bumenid = jjgs_bumenid;
        }

        public String getYyzhizhao() {
            return yyzhizhao;
        }

        public void setYyzhizhao(String yyzhizhao) {
            this.yyzhizhao = yyzhizhao;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getPhoto2() {
            return photo2;
        }

        public void setPhoto2(String photo2) {
            this.photo2 = photo2;
        }

        public String getMddianhua() {
            return mddianhua;
        }

        public void setMddianhua(String mddianhua) {
            this.mddianhua = mddianhua;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWeihurenid() {
            return weihurenid;
        }

        public void setWeihurenid(String weihurenid) {
            this.weihurenid = weihurenid;
        }

        public String getXzqming() {
            return xzqming;
        }

        public void setXzqming(String xzqming) {
            this.xzqming = xzqming;
        }

        public String getYq_username() {
            return yq_username;
        }

        public void setYq_username(String yq_username) {
            this.yq_username = yq_username;
        }

        public String getYq_dianhua() {
            return yq_dianhua;
        }

        public void setYq_dianhua(String yq_dianhua) {
            this.yq_dianhua = yq_dianhua;
        }

        public String getBmming() {
            return bmming;
        }

        public void setBmming(String bmming) {
            this.bmming = bmming;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getGs_name() {
            return gs_name;
        }

        public void setGs_name(String gs_name) {
            this.gs_name = gs_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Separate from mddianhua and yq_dianhua; each setter writes only its own field.
         */
        public String getDianhua() {
            return dianhua;
        }

        public void setDianhua(String dianhua) {
            this.dianhua = dianhua;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getShenpiren_dianhua() {
            return shenpiren_dianhua;
        }

        public void setShenpiren_dianhua(String shenpiren_dianhua) {
            this.shenpiren_dianhua = shenpiren_dianhua;
        }

        public String getShenpiren_name() {
            return shenpiren_name;
        }

        public void setShenpiren_name(String shenpiren_name) {
            this.shenpiren_name = shenpiren_name;
        }

        public String getShenpi_time() {
            return shenpi_time;
        }

        public void setShenpi_time(String shenpi_time) {
            this.shenpi_time = shenpi_time;
        }
    }
}
