// Host-side switch for the stand-in runs: the JVM's HttpURLConnection refuses the PATCH method,
// Android's accepts it. enable() adds PATCH to java.net.HttpURLConnection's list of allowed
// methods, so the app's unchanged code can send PATCH under Robolectric. It needs no JVM flags.
package stubs.server;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;

public final class HostPatch {
    private HostPatch() {
    }

    public static synchronized void enable() {
        try {
            Class.forName(HttpURLConnection.class.getName(), true, null);
            Field methodsField = HttpURLConnection.class.getDeclaredField("methods");
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            Object base = unsafe.staticFieldBase(methodsField);
            long offset = unsafe.staticFieldOffset(methodsField);
            String[] methods = (String[]) unsafe.getObjectVolatile(base, offset);
            if (Arrays.asList(methods).contains("PATCH")) return;
            String[] withPatch = Arrays.copyOf(methods, methods.length + 1);
            withPatch[methods.length] = "PATCH";
            unsafe.putObjectVolatile(base, offset, withPatch);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot allow PATCH in HttpURLConnection", e);
        }
    }
}
