/*
 * Read-only article record: title, body, cover and creation time are strings with getters only, so
 * a missing value reads as null.
 */
package com.jalvinor.software.car.UI.bean;

/**
 * One notice article of the notice page.
 */
public class InforItem {
    private String id;
    private String articleTitle;
    private String articleContent;
    private String articleCover;
    /**
     * createTime is kept as given; no date parsing happens here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public String getArticleCover() {
        return articleCover;
    }

    public String getCreateTime() {
        return createTime;
    }
}
