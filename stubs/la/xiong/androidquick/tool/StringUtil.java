// Stand-in for la.xiong.androidquick (AndroidQuick): StringUtil, string and JSON helpers.
package la.xiong.androidquick.tool;

import com.alibaba.fastjson.JSON;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null becomes "". */
    public static String toString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /** The value under key in a JSON object, as text (null when absent). */
    public static String getJsonKeyStr(String json, String key) {
        return JSON.parseObject(json).getString(key);
    }

    /** The value under key in a JSON object as an int (0 when absent). */
    public static int getJsonKeyint(String json, String key) {
        return JSON.parseObject(json).getIntValue(key);
    }

    /** Keeps the first and last character and masks everything between. */
    public static String hideAllIdCardNum(String idCard) {
        if (idCard == null || idCard.length() < 3) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder().append(idCard.charAt(0));
        for (int i = 2; i < idCard.length(); i++) {
            sb.append('*');
        }
        return sb.append(idCard.charAt(idCard.length() - 1)).toString();
    }

    /** The html with its img tags removed. */
    public static String getFilterNoImghtml(String html) {
        return html == null ? "" : html.replaceAll("(?i)<img[^>]*>", "");
    }
}
