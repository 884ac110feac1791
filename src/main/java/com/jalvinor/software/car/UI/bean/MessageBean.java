/*
 * Carries one message between a sender and a receiver as a plain data holder with direct getters
 * and setters and no checks. Ids are ints and default to 0 when unset, which cannot be told apart
 * from a real id of 0; each type field has a CN companion, and dates stay Strings.
 */
package com.jalvinor.software.car.UI.bean;

public class MessageBean {
    private int id;
    private String msgType;
    private String msgTypeCN;
    private int senderId;
    private String senderType;
    private String senderTypeCN;
    /**
     * Kept as text with no parsing, so ordering messages by it compares strings unless the caller
     * parses it.
     */
    private String senderDate;
    private String content;
    /**
     * An int like senderId, so an unset value reads as 0 rather than null.
     */
    private int reveicerId;
    private String reveicerType;
    private String reveicerTypeCN;
    /**
     * Starts false; setMarkRead does not touch readDate, so the flag and the read date stay in
     * step only if the caller sets both.
     */
    private boolean markRead;
    private String readDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgTypeCN() {
        return msgTypeCN;
    }

    public void setMsgTypeCN(String msgTypeCN) {
        this.msgTypeCN = msgTypeCN;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getSenderTypeCN() {
        return senderTypeCN;
    }

    public void setSenderTypeCN(String senderTypeCN) {
        this.senderTypeCN = senderTypeCN;
    }

    public String getSenderDate() {
        return senderDate;
    }

    public void setSenderDate(String senderDate) {
        this.senderDate = senderDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReveicerId() {
        return reveicerId;
    }

    public void setReveicerId(int reveicerId) {
        this.reveicerId = reveicerId;
    }

    public String getReveicerType() {
        return reveicerType;
    }

    public void setReveicerType(String reveicerType) {
        this.reveicerType = reveicerType;
    }

    public String getReveicerTypeCN() {
        return reveicerTypeCN;
    }

    public void setReveicerTypeCN(String reveicerTypeCN) {
        this.reveicerTypeCN = reveicerTypeCN;
    }

    public boolean isMarkRead() {
        return markRead;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }

    public String getReadDate() {
        return readDate;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }
}
