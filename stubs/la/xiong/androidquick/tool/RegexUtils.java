// Stand-in for la.xiong.androidquick (AndroidQuick): RegexUtils, input format checks.
package la.xiong.androidquick.tool;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final String MOBILE_SIMPLE = "^1\\d{10}$";
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** Starts with a letter, then letters, digits or '_', 3-16 long (the rule the screens' messages state). */
    private static final String USER_NAME = "^[a-zA-Z]\\w{2,15}$";
    /** Digits or letters, 6-16 long. */
    private static final String LOGIN_PWD = "^[a-zA-Z0-9]{6,16}$";
    private static final String ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isUserName(CharSequence input) {
        return matches(USER_NAME, input);
    }

    public static boolean isLoginName(CharSequence input) {
        return matches(USER_NAME, input);
    }

    public static boolean isLoginPwd(CharSequence input) {
        return matches(LOGIN_PWD, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
