/*
 * Pairs two String fields, base64image and key, in a standalone holder that, unlike the other
 * beans here, extends no BaseBean.
 */
package cn.gardavex.channel.bean;

public class VerifyImgBean {

    private String base64image;
    private String key;

    public String getBase64image() {
        return base64image;
    }

    public void setBase64image(String base64image) {
        this.base64image = base64image;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
