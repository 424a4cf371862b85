/*
 * Holds one response object: a BaseBean subclass wrapping a DataBean record of twelve String
 * fields, each with a plain getter and setter. setData stores the record and getData returns it;
 * the record's setters and getters store and return values without any conversion, check or copy.
 * Every field, including those that look like flags, is typed as String, so interpreting their
 * text is left to callers.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class PersonalDataBean extends BaseBean {

    /**
     * Null until setData runs, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an enclosing PersonalDataBean.
     */
    public static class DataBean {

        private String dianhua;
        private String id;
        private String headimg;
        private String ygmingcheng;
        private String jjgsid;
        private String mendianid;
        /**
         * A String rather than a boolean, so callers must compare its text; no conversion happens
         * here.
         */
        private String is_bindwx;
        private String ygbianhao;
        /**
         * Also stored as plain text; the accessors neither parse nor restrict its value.
         */
        private String lock1;

        /**
         * These three fields are declared apart from the rest but behave the same: plain String
         * storage with matching accessors.
         */
        private String gongsi_name;
        private String bumen_name;
        private String gangwei_name;

        /**
         * The accessors are not in field order (getId comes before getDianhua), which has no
         * effect on behavior in Java.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDianhua() {
            return dianhua;
        }

        public void setDianhua(String dianhua) {
            this.dianhua = dianhua;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getYgmingcheng() {
            return ygmingcheng;
        }

        public void setYgmingcheng(String ygmingcheng) {
            this.ygmingcheng = ygmingcheng;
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

        public String getIs_bindwx() {
            return is_bindwx;
        }

        public void setIs_bindwx(String is_bindwx) {
            this.is_bindwx = is_bindwx;
        }

        public String getYgbianhao() {
            return ygbianhao;
        }

        public void setYgbianhao(String ygbianhao) {
            this.ygbianhao = ygbianhao;
        }

        public String getLock1() {
            return lock1;
        }

        public void setLock1(String lock1) {
            this.lock1 = lock1;
        }

        public String getGongsi_name() {
            return gongsi_name;
        }

        public void setGongsi_name(String gongsi_name) {
            this.gongsi_name = gongsi_name;
        }

        public String getBumen_name() {
            return bumen_name;
        }

        public void setBumen_name(String bumen_name) {
            this.bumen_name = bumen_name;
        }

        public String getGangwei_name() {
            return gangwei_name;
        }

        public void setGangwei_name(String gangwei_name) {
            this.gangwei_name = gangwei_name;
        }
    }
}
