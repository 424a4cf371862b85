/*
 * Plain holder for a message_type string and an id string, both null until set.
 */
package cn.gardavex.channel.bean;

public class MessageReceiverBean {

    private String message_type;
    private String id;

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
