/*
 * Holds one response object: a BaseBean subclass wrapping a DataBean with ten String fields and
 * two lists, one of JjDataBean entries and one of MdDataBean entries. Every class in the graph
 * implements Serializable, so the whole object can be written and read with Java serialization.
 * Values go in through setters and come out of getters unchanged, with list references shared
 * rather than copied. The count fields are separate Strings that no code links to the sizes of the
 * lists.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's shape, and any change to fields or members alters it and breaks reading objects
 * serialized before the change.
 */
public class HomeInfoBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called; serializing a bean with a null data is fine, since null
     * references are written as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: as a field of the outer bean it is written with it, and a
     * non-serializable field value would make the write fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String headimg;
        private String ygmingcheng;
        private String ygbianhao;
        private String dianhua;
        private String invitecode;
        private String gangw_name;
        private String jj_num;
        private String md_num;
        /**
         * Kept as a String rather than a boolean, so callers compare its text; the accessors do no
         * conversion.
         */
        private String is_xiaoxi;
        /**
         * The List interface itself is not Serializable, so writing the bean only succeeds if the
         * concrete list stored here, and each element, is serializable.
         */
        private List<JjDataBean> jj_data;
        private List<MdDataBean> md_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getYgbianhao() {
            return ygbianhao;
        }

        public void setYgbianhao(String ygbianhao) {
            this.ygbianhao = ygbianhao;
        }

        public String getDianhua() {
            return dianhua;
        }

        public void setDianhua(String dianhua) {
            this.dianhua = dianhua;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public String getGangw_name() {
            return gangw_name;
        }

        public void setGangw_name(String gangw_name) {
            this.gangw_name = gangw_name;
        }

        /**
         * Held as text and not derived from jj_data, so it may differ from that list's size.
         */
        public String getJj_num() {
            return jj_num;
        }

        public void setJj_num(String jj_num) {
            this.jj_num = jj_num;
        }

        /**
         * Likewise independent of md_data; nothing recomputes it when the list changes.
         */
        public String getMd_num() {
            return md_num;
        }

        public void setMd_num(String md_num) {
            this.md_num = md_num;
        }

        public String getIs_xiaoxi() {
            return is_xiaoxi;
        }

        public void setIs_xiaoxi(String is_xiaoxi) {
            this.is_xiaoxi = is_xiaoxi;
        }

        public List<JjDataBean> getJj_data() {
            return jj_data;
        }

        public void setJj_data(List<JjDataBean> jj_data) {
            this.jj_data = jj_data;
        }

        public List<MdDataBean> getMd_data() {
            return md_data;
        }

        public void setMd_data(List<MdDataBean> md_data) {
            this.md_data = md_data;
        }

        /**
         * Element type of jj_data; it must also implement Serializable for the list's contents to
         * be written.
         */
        public static class JjDataBean implements Serializable {

            private String id;
            private String ygmingcheng;
            private String dianhua;
            private String mendianid;
            private String bmming;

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

            public String getMendianid() {
                return mendianid;
            }

            public void setMendianid(String mendianid) {
                this.mendianid = mendianid;
            }

            public String getBmming() {
                return bmming;
            }

            public void setBmming(String bmming) {
                this.bmming = bmming;
            }
        }

        /**
         * Element type of md_data; same Serializable requirement as JjDataBean.
         */
        public static class MdDataBean implements Serializable {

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

            public String getBumen_code() {
                return bumen_code;
            }

            public void setBumen_code(String bumen_code) {
                this.bumen_code = bumen_code;
            }
        }
    }
}
