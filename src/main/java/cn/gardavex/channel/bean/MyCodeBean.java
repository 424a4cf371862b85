/*
 * Holds the BaseBean fields plus two strings, data and url, each with a getter and setter and null
 * until set.
 */
package cn.gardavex.channel.bean;

import cn.gardavex.channel.base.BaseBean;

public class MyCodeBean extends BaseBean {

    private String data;
    private String url;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
