/*
 * Holds a login response: the BaseBean fields plus a DataBean with id, dianhua, wzldb and
 * ygmingcheng strings, each read and set through plain accessors. data stays null unless it is set
 * or filled by a deserializer.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer LoginBean instance.
     */
    public static class DataBean {

        private String id;
        private String dianhua;
        private String wzldb;
        private String ygmingcheng;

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

        public String getWzldb() {
            return wzldb;
        }

        public void setWzldb(String wzldb) {
            this.wzldb = wzldb;
        }

        public String getYgmingcheng() {
            return ygmingcheng;
        }

        public void setYgmingcheng(String ygmingcheng) {
            this.ygmingcheng = ygmingcheng;
        }
    }
}
