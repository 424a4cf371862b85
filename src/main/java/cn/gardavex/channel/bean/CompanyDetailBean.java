/*
 * Holds one response object: a BaseBean subclass wrapping a nested DataBean that has eleven String
 * fields plus a list of MdListBean entries, each entry with four String fields. Data moves one way
 * through plain accessors: setData stores the record, the record's setters store field values and
 * the list reference, and the getters return them unchanged. Nothing ties the count field to the
 * list, and no accessor validates or copies a value.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

import java.util.List;

public class CompanyDetailBean extends BaseBean {

    /**
     * Null until setData runs, so callers reading getData().getMd_list() must guard against a null
     * data first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing CompanyDetailBean instance to be created.
     */
    public static class DataBean {

        private String id;
        private String gs_name;
        private String bumen_code;
        private String address;
        private String weihurenid;
        private String bmfzrenid;
        private String bmdianhua;
        private String status;
        private String md_username;
        private String md_dianhua;
        /**
         * Held as a String, so any arithmetic needs parsing by the caller, and nothing keeps it
         * equal to md_list's size, so the two can disagree.
         */
        private String md_num;
        /**
         * Holds the caller's list reference as is; the getter returns that same list, so changes
         * made through either reference change this record, and a null list stays null rather than
         * becoming empty.
         */
        private List<MdListBean> md_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGs_name() {
            return gs_name;
        }

        public void setGs_name(String gs_name) {
            this.gs_name = gs_name;
        }

        public String getBumen_code() {
            return bumen_code;
        }

        public void setBumen_code(String bumen_code) {
            this.bumen_code = bumen_code;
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

        public String getBmfzrenid() {
            return bmfzrenid;
        }

        public void setBmfzrenid(String bmfzrenid) {
            this.bmfzrenid = bmfzrenid;
        }

        public String getBmdianhua() {
            return bmdianhua;
        }

        public void setBmdianhua(String bmdianhua) {
            this.bmdianhua = bmdianhua;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMd_username() {
            return md_username;
        }

        public void setMd_username(String md_username) {
            this.md_username = md_username;
        }

        public String getMd_dianhua() {
            return md_dianhua;
        }

        public void setMd_dianhua(String md_dianhua) {
            this.md_dianhua = md_dianhua;
        }

        public String getMd_num() {
            return md_num;
        }

        public void setMd_num(String md_num) {
            this.md_num = md_num;
        }

        public List<MdListBean> getMd_list() {
            return md_list;
        }

        public void setMd_list(List<MdListBean> md_list) {
            this.md_list = md_list;
        }

        /**
         * Element type of md_list, declared static inside DataBean so its instances need no
         * enclosing DataBean or CompanyDetailBean.
         */
        public static class MdListBean {

            private String id;
            private String bmming;
            private String address;
            private String bumen_code;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBmming() {
                return bmming;
            }

            public void setBmming(String bmming) {
                this.bmming = bmming;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Same plain pattern as the other accessors here: no trimming or checking, so an empty
             * string and null are both passed through as given.
             */
            public String getBumen_code() {
                return bumen_code;
            }

            public void setBumen_code(String bumen_code) {
                this.bumen_code = bumen_code;
            }
        }
    }
}
