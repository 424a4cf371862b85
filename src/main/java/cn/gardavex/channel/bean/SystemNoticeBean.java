/*
 * Holds a paged notice list: the BaseBean fields plus a DataBean with pagecount and a list of
 * ListBean items, each with id, f_type, read and content strings.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

import java.util.List;

public class SystemNoticeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads as 0 if never set; list stays null until set.
         */
        private int pagecount;
        private List<ListBean> list;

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

        public static class ListBean {

            private String id;
            private String f_type;
            /**
             * read is a String, not a boolean, so any check on it compares text.
             */
            private String read;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getF_type() {
                return f_type;
            }

            public void setF_type(String f_type) {
                this.f_type = f_type;
            }

            public String getRead() {
                return read;
            }

            public void setRead(String read) {
                this.read = read;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
