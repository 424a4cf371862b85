/*
 * Holds a paged list response: the BaseBean fields plus a DataBean with total, pagecount and a
 * list of ListBean rows. Each row carries id, bmming, bumen_code, address, ygmingcheng, dianhua
 * and md_name strings. The nested classes are static, so each can be created on its own.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

import java.util.List;

public class MyAchievementBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is a String, not a number, so it can be shown without conversion, but any
         * arithmetic on it needs parsing first.
         */
        private String total;
        /**
         * An int, so it reads as 0 when never set, while the String fields read as null.
         */
        private int pagecount;
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getPagecount() {
            return pagecount;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row; every field is a String, including id, and nothing here checks or trims the
         * values.
         */
        public static class ListBean {

            private String id;
            private String bmming;
            private String bumen_code;
            private String address;
            private String ygmingcheng;
            private String dianhua;
            private String md_name;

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

            public String getMd_name() {
                return md_name;
            }

            public void setMd_name(String md_name) {
                this.md_name = md_name;
            }
        }
    }
}
