/*
 * Holds one response object: a BaseBean subclass wrapping a DataBean of seven String fields
 * reached through plain getters and setters. setData stores the record and getData returns it.
 * Fields that look numeric or boolean are still Strings, so comparing and interpreting them is up
 * to callers.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class UpdateVersionBean extends BaseBean {
    /**
     * Null until setData is called, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String updatecoe;
        /**
         * Plain text, so no version comparison is offered here; comparing two values as Strings
         * would order "10" before "9".
         */
        private String version;
        private String upcontent;
        private String updateurl;
        /**
         * A String, not a boolean, so callers decide which text values mean true.
         */
        private String isforce;
        private String created_at;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdatecoe() {
            return updatecoe;
        }

        public void setUpdatecoe(String updatecoe) {
            this.updatecoe = updatecoe;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpcontent() {
            return upcontent;
        }

        public void setUpcontent(String upcontent) {
            this.upcontent = upcontent;
        }

        public String getUpdateurl() {
            return updateurl;
        }

        public void setUpdateurl(String updateurl) {
            this.updateurl = updateurl;
        }

        public String getIsforce() {
            return isforce;
        }

        public void setIsforce(String isforce) {
            this.isforce = isforce;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
