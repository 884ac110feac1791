// Stand-in for la.xiong.androidquick (AndroidQuick): permission checks and the @AfterPermissionGranted call.
package la.xiong.androidquick.ui.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

public final class EasyPermissions {

    /** Handed to a rationale dialog: call onGranted() when the user agrees, and the permissions are requested. */
    public interface DialogCallback {
        void onGranted();
    }

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Invokes the target's methods annotated with @AfterPermissionGranted(requestCode). */
    public static void runAnnotatedMethods(Object target, int requestCode) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann != null && ann.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
