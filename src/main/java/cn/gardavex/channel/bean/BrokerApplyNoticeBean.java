/*
 * Holds one response object: a BaseBean subclass whose own state is a single nested DataBean
 * record of seventeen String fields and one int. Callers store a record with setData and read it
 * back with getData, and the record's fields are filled and read through plain getter and setter
 * pairs. No accessor checks, converts or copies anything, so whatever value is stored is exactly
 * what comes back.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class BrokerApplyNoticeBean extends BaseBean {

    /**
     * Stays null until setData is called, so getData can return null and callers must check before
     * reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created on its own without an enclosing
     * BrokerApplyNoticeBean instance.
     */
    public static class DataBean {

        private String id;
        private String ygmingcheng;
        private String dianhua;
        private String sfzh;
        private String jjgsid;
        private String mendianid;
        private String yqrenid;
        private String zhuangtai;
        /**
         * Field names keep their underscores and the accessors mirror them (getCity_name,
         * setCity_name), so renaming a field means renaming its accessor pair too, or the two will
         * no longer match.
         */
        private String city_name;
        private String gs_name;
        private String bmming;
        private String yq_name;
        private String yq_dianhua;
        private String desc;
        private String shenpiren_dianhua;
        private String shenpiren_name;
        /**
         * Kept as raw text; nothing here parses or checks its format, so any time handling is up
         * to the caller.
         */
        private String shenpi_time;
        /**
         * The only primitive field in this record: if it is never set it reads as 0, not null, so
         * a missing value cannot be told apart from an explicit 0.
         */
        private int is_check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYgmingcheng() {
            return ygmingcheng;
        }

        public void setYgmingcheng(String ygmingcheng) {
            this.ygmingcheng = ygmingcheng;
        }

        public String getDianhua() {
            return dianhua;
        }

        public void setDianhua(String dianhua) {
            this.dianhua = dianhua;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getJjgsid() {
            return jjgsid;
        }

        public void setJjgsid(String jjgsid) {
            this.jjgsid = jjgsid;
        }

        public String getMendianid() {
            return mendianid;
        }

        public void setMendianid(String mendianid) {
            this.mendianid = mendianid;
        }

        public String getYqrenid() {
            return yqrenid;
        }

        public void setYqrenid(String yqrenid) {
            this.yqrenid = yqrenid;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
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

        public String getBmming() {
            return bmming;
        }

        public void setBmming(String bmming) {
            this.bmming = bmming;
        }

        public String getYq_name() {
            return yq_name;
        }

        public void setYq_name(String yq_name) {
            this.yq_name = yq_name;
        }

        public String getYq_dianhua() {
            return yq_dianhua;
        }

        public void setYq_dianhua(String yq_dianhua) {
            this.yq_dianhua = yq_dianhua;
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

        /**
         * Returns the primitive directly, so unlike every String getter in this record it can
         * never return null.
         */
        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }
    }
}
