/*
 * Wraps one string in an immutable holder that can only be built through the static factory
 * getInstance.
 */
package cn.quamenix.yalpuz.bean;

public class MessageWrap {

    public final String message;

    private MessageWrap(String message){
        this.message = message;
    }
    public static MessageWrap getInstance(String data){
        return new MessageWrap(data);
    }

}
