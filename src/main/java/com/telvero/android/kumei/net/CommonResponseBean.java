/*
 * Generic envelope for server responses: a typed data payload plus a Message that carries a status
 * code, status text and description. It is Serializable, so it can travel in a Bundle.
 * JsonCallback and JsonConvert parse into this type and treat msg_code 1 as success.
 */
package com.telvero.android.kumei.net;

import java.io.Serializable;

public class CommonResponseBean<T> implements Serializable {

    private T data;
    private Message message;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public CommonResponseBean<T>.Message getMessage() {
        return message;
    }

    public void setMessage(CommonResponseBean<T>.Message message) {
        this.message = message;
    }

    /**
     * Message is a non-static inner class, so each instance belongs to an enclosing bean. That is
     * why the accessors spell its type as CommonResponseBean<T>.Message.
     */
    public class Message implements Serializable{
        /**
         * The trailing comments show sample values. A code of 1 is the success value that the
         * parsers check.
         */
        private int msg_code;// 1,
        private String msg_status;// "ok",
        private String msg_desc;// "",

        public int getMsg_code() {
            return msg_code;
        }

        public void setMsg_code(int msg_code) {
            this.msg_code = msg_code;
        }

        public String getMsg_status() {
            return msg_status;
        }

        public void setMsg_status(String msg_status) {
            this.msg_status = msg_status;
        }

        public String getMsg_desc() {
            return msg_desc;
        }

        public void setMsg_desc(String msg_desc) {
            this.msg_desc = msg_desc;
        }
    }
}
