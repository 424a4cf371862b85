/*
 * Holds one response object: a BaseBean subclass wrapping a DataBean with fourteen String fields
 * and a list of RenListBean entries, each entry with four String fields. setData stores the record
 * and getData returns it; the record's setters store values and the list reference, and the
 * getters return them as given. The count field is a separate String that nothing here derives
 * from the list.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

import java.util.List;

public class StoreDetailBean extends BaseBean {
    /**
     * Null until setData runs, so getData().getRen_list() needs a null guard on data first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record needs no enclosing StoreDetailBean instance.
     */
    public static class DataBean {

        private String id;
        private String md_name;
        private String address;
        private String bumen_code;
        private String yq_username;
        /**
         * A single String field, not a list; the accessors pass it through unchanged.
         */
        private String pic;
        private String jjgsid;
        private String bmfzrenid;
        private String bmdianhua;
        private String rzshijian;
        private String md_username;
        private String md_dianhua;
        private String gs_name;
        /**
         * Not computed from ren_list: for example a record holding the text "5" with a two-entry
         * list keeps both as given, so callers must choose which one to trust.
         */
        private String md_ren_num;
        /**
         * Holds the caller's list reference itself, so adding to the list returned by getRen_list
         * changes this record, and a null list stays null.
         */
        private List<RenListBean> ren_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMd_name() {
            return md_name;
        }

        public void setMd_name(String md_name) {
            this.md_name = md_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBumen_code() {
            return bumen_code;
        }

        public void setBumen_code(String bumen_code) {
            this.bumen_code = bumen_code;
        }

        public String getYq_username() {
            return yq_username;
        }

        public void setYq_username(String yq_username) {
            this.yq_username = yq_username;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getJjgsid() {
            return jjgsid;
        }

        public void setJjgsid(String jjgsid) {
            this.jjgsid = jjgsid;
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

        /**
         * Raw text; nothing here parses it, so any date logic has to be done by the caller.
         */
        public String getRzshijian() {
            return rzshijian;
        }

        public void setRzshijian(String rzshijian) {
            this.rzshijian = rzshijian;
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

        public String getGs_name() {
            return gs_name;
        }

        public void setGs_name(String gs_name) {
            this.gs_name = gs_name;
        }

        public String getMd_ren_num() {
            return md_ren_num;
        }

        public void setMd_ren_num(String md_ren_num) {
            this.md_ren_num = md_ren_num;
        }

        public List<RenListBean> getRen_list() {
            return ren_list;
        }

        public void setRen_list(List<RenListBean> ren_list) {
            this.ren_list = ren_list;
        }

        /**
         * Element type of ren_list, static so it can be created without an enclosing DataBean.
         */
        public static class RenListBean {

            private String id;
            private String headimg;
            private String ygmingcheng;
            private String dianhua;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returned exactly as stored; an empty or null value is not replaced with anything.
             */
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

            public String getDianhua() {
                return dianhua;
            }

            public void setDianhua(String dianhua) {
                this.dianhua = dianhua;
            }
        }
    }
}
